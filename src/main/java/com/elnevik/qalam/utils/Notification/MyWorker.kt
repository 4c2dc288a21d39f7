/*
 * A WorkManager worker whose job only writes a debug log line and reports success, so scheduling
 * it runs no other work.
 */
package com.elnevik.qalam.utils.Notification

import android.content.Context
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters

class MyWorker (appContext: Context, workerParams: WorkerParameters):Worker(appContext,workerParams) {

    companion object {
        private const val tag = "MyWorker"
    }

    override fun doWork(): Result {
        Log.d(tag, "Performing long running task in scheduled job")
        return Result.success()
    }
}
