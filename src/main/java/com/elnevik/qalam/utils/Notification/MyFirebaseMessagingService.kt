/*
 * Posts a system notification for each push message that has a notification payload, and passes
 * data-only messages on untouched. The first sendNotification copies the title, body and image URL
 * into fields and packs the data map into an intent for SplashActivity. The second overload then
 * builds the notification from those fields, so the two must run in that order.
 */
package com.elnevik.qalam.utils.Notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.util.Log
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.elnevik.qalam.R
import com.elnevik.qalam.app.keyBoardApp.ui.SplashActivity
import java.util.HashMap
import java.util.concurrent.atomic.AtomicInteger

class MyFirebaseMessagingService :  FirebaseMessagingService(){
    private val DEFAULT_CHANNEL_ID = "DEFAULT_CHANNEL_ID"
    private val idCounter = AtomicInteger(0)
    /**
     * This is computed once per service instance from a fresh counter, so it is 1, and every
     * notification this instance posts replaces the previous one.
     */
    private var notificationId: Int = idCounter.incrementAndGet()

    companion object {
        private const val TAG = "MyFirebaseMsgService"
    }
    /**
     * The first sendNotification overload writes title and body, and the second reads them.
     */
    private var title: String? = ""
    private var body: String? = ""
    private var imageUri: Uri? = null
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // data-only messages carry no notification payload
        if (remoteMessage.notification != null) {
            sendNotification(remoteMessage, remoteMessage.notification!!.body.toString())
        }
        super.onMessageReceived(remoteMessage)
    }


    override fun onNewToken(token: String) {
        Log.d(TAG, "Refreshed token: $token")
    }
    private fun sendNotification(remoterMessage: RemoteMessage, messageBody: String?) {
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val notificationManager = NotificationManagerCompat.from(this)
        title = remoterMessage.notification?.title
        body = remoterMessage.notification?.body
        imageUri = remoterMessage.notification?.imageUrl
        val i = Intent(this,SplashActivity::class.java)
        val notificationPayload: MutableMap<String, String> = HashMap()
        for ((key, value) in remoterMessage.data) {
            notificationPayload[key] = value
        }
        // The data map travels as a single string under the extra key sd, for example {id=5} for
        // one entry.
        i.putExtra("sd", notificationPayload.toString())

        // With request code 0 and FLAG_UPDATE_CURRENT, any earlier pending intent for this
        // activity is reused with its extras replaced by these. FLAG_IMMUTABLE keeps receivers
        // from altering it.
        val pendingIntent = PendingIntent.getActivity(this,0,i,PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT )
        sendNotification(this, pendingIntent, defaultSoundUri, notificationManager)
    }

    private fun sendNotification(
        context: Context,
        contentIntent: PendingIntent,
        defaultSoundUri: Uri,
        notificationManager: NotificationManagerCompat
    ) {
        // On Android 8+ nothing is shown unless a channel with this id exists; creating it again
        // changes nothing.
        notificationManager.createNotificationChannel(
            NotificationChannelCompat.Builder(DEFAULT_CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_HIGH)
                .setName(context.getString(R.string.app_name)).build()
        )
        val notificationBuilder = NotificationCompat.Builder(
            context,
            DEFAULT_CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(title)
            .setContentText(body)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_MESSAGE)
            .setContentIntent(contentIntent)
            .setAutoCancel(true)
            .setOnlyAlertOnce(true)
            .setSound(defaultSoundUri)

        // Title or body may be null when the payload lacks them, and the notification is then
        // posted without that text.
        notificationManager.notify(notificationId, notificationBuilder.build())

    }
}
