package com.elnevik.qalam.app.keyBoardApp.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.elnevik.qalam.app.keyBoardApp.data.login.LoginDataSource
import com.elnevik.qalam.app.keyBoardApp.data.login.LoginRequest
import com.elnevik.qalam.app.keyBoardApp.ui.base.SwipeHelper
import com.elnevik.qalam.app.keyBoardApp.ui.main.MainTabsActivity
import com.elnevik.qalam.remote.RepoSuccessResponse
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.Robolectric

/** A signed-in user on the main tabs (home has fetched qalam/init and test/config), and the list gestures. */
abstract class SignedInJobTest : AcctJobTest() {

    /** Logs the user in as the app's login stores it and opens the main tabs once home has synced. */
    fun signedIn(email: String, subscribed: Boolean = true): MainTabsActivity {
        server.addUser(email, "secret1", "Ali", "Hassan")
        if (subscribed) server.setSubscription(email, "PAID", 30)
        runBlocking {
            val login = getKoin().get<LoginDataSource>()
            login.addAccount((login.eMailLogin(LoginRequest(email, "secret1")) as RepoSuccessResponse).body)
        }
        val tabs = Robolectric.buildActivity(MainTabsActivity::class.java).setup().get()
        waitUntil("home sync") { data.contains("PREF_STATUS") && data.contains("EnglishOthers") && data.contains("PREF_OTHER_SGUGGESTIONS") && data.contains("PREF_EXTRA_SPACES") }
        return tabs
    }

    /** The row at position, the list laid out first. */
    fun row(list: RecyclerView, position: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Swipes the row open as ItemTouchHelper does and taps the underlay button it uncovers. */
    fun swipeAndTapButton(list: RecyclerView, position: Int) {
        val item = row(list, position)
        val touchHelper = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()
        val swipe = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(touchHelper) as SwipeHelper
        val holder = list.findViewHolderForAdapterPosition(position)!!
        swipe.onSwiped(holder, ItemTouchHelper.LEFT)
        swipe.onChildDraw(Canvas(Bitmap.createBitmap(1080, 400, Bitmap.Config.ARGB_8888)), list, holder, -1080f, 0f, ItemTouchHelper.ACTION_STATE_SWIPE, false)
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, item.right - 5f, (item.top + item.bottom) / 2f, 0))
    }

    /** GET on the server with the stored token, as JSON. */
    fun serverGet(path: String): JsonObject {
        val request = Request.Builder().url(server.baseUrl() + path).header("Authorization", "Bearer " + data.getString("PREF_TOKEN", "")).build()
        OkHttpClient().newCall(request).execute().use { return JsonParser.parseString(it.body!!.string()).asJsonObject }
    }
}
