/*
 * Uploads the app's log file on the IntentService worker thread. startLogUpload sends an intent
 * carrying ACTION_LOG_UPLOAD, and onHandleIntent acts only on that action: it records an analytics
 * event and then calls handleActionLogUpload. That method builds a dated, device-specific file
 * name, asks the user repository for an upload URL, uploads greenlight-log.txt from the files
 * directory to that URL, and blocks until it gets a true or false result.
 */
package me.greenlight.service

import android.content.Context
import android.content.Intent
import android.os.Build

import dagger.android.DaggerIntentService

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import me.greenlight.analytics.GLAnalytics
import me.greenlight.api.s3.RxS3
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.repository.UserRepository
import me.greenlight.util.Installation

import timber.log.Timber

/**
 * An [DaggerIntentService] subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
class LogUploadService : DaggerIntentService("LogUploadService") {

    @Inject
    lateinit var analytics: GLAnalytics
    @Inject
    lateinit var userRepository: UserRepository
    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    //SimpleDateFormat is not thread safe!
    internal val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    override fun onHandleIntent(intent: Intent?) {
        // Null intents and intents with any other action are ignored silently.
        if (intent != null) {
            val action = intent.action
            if (ACTION_LOG_UPLOAD == action) {
                analytics.logEvent(this, "upload-log-file")
                handleActionLogUpload()
            }
        }
    }

    private fun handleActionLogUpload() {
        val base = filesDir.absolutePath
        val date = sdf.format(Date())
        val deviceId = Installation.id(this)
        val nameFmt = "android-log-%s_%s_%s.log"
        // Whitespace runs in the model are replaced, so a model "Model X 2" yields
        // android-log-<date>_<installation id>_Model_X_2.log.
        val fileName = String.format(Locale.US, nameFmt, date, deviceId, Build.MODEL.replace("\\s+".toRegex(), "_"))

        // retry(1) resubscribes the whole chain once, so both the URL request and the upload are
        // repeated. Any error left after that is logged and replaced by false, so blockingGet
        // never throws from an upload failure.
        val upLoaded = userRepository.logUploadUrl(fileName, "text/plain")
            .observeOn(schedulersProvider.io())
            .subscribeOn(schedulersProvider.io())
            .flatMap { u ->
                RxS3.uploadTextToS3(File(base + "/greenlight-log.txt"), u)
                    .toSingleDefault(true)
            }
            .retry(1)
            .doOnError { e ->
                if (e != null) Timber.tag(TAG).e(e, "Unable to upload log")
            }
            .onErrorReturnItem(false)

        // Blocking is acceptable because onHandleIntent runs off the main thread, and the next
        // queued intent waits until this upload finishes.
        val res = upLoaded.blockingGet()
        Timber.tag(TAG).d("Uploaded Log File: %s", res)
    }

    companion object {
        val ACTION_LOG_UPLOAD = "me.greenlight.service.action.LOG_UPLOAD"

        internal var TAG = "LogUploadService"

        /**
         * Uses startService, so the service is started even if nothing is bound to it.
         */
        fun startLogUpload(context: Context) {
            val intent = Intent(context, LogUploadService::class.java)
            intent.action = ACTION_LOG_UPLOAD
            context.startService(intent)
        }
    }
}
