/*
 * Acts as one of GLLogger's handlers and passes tag and message through unchanged.
 */
package me.greenlight.platform.log

import me.greenlight.platform.foundation.log.Log

/**
 * A log handler that forwards logs to Android's logcat.
 */
class AndroidLogHandler : GLLogger.LogHandler {

    override fun processLog(log: Log) {
        // Each level goes to the call of matching priority; for example, WARN is written with
        // Log.w.
        when (log.level) {
            Log.Level.DEBUG -> android.util.Log.d(log.tag, log.message)
            Log.Level.INFO -> android.util.Log.i(log.tag, log.message)
            Log.Level.WARN -> android.util.Log.w(log.tag, log.message)
            Log.Level.ERROR -> android.util.Log.e(log.tag, log.message)
        }
    }
}
