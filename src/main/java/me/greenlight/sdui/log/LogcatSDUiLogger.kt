/*
 * Writes log entries to Android Logcat. The level-specific methods d, i, w and e, and breadcrumb,
 * all pass through log, which picks the matching android.util.Log call for the level. When no tag
 * is given, log uses defaultTag.
 */
package me.greenlight.sdui.log

import android.util.Log

internal class LogcatSDUiLogger(private val defaultTag: String) : SDUiLogger {

    override fun log(
        level: Level,
        message: String,
        tag: String?,
    ) {
        // Every branch uses the same fallback, so a null tag becomes defaultTag whatever the level
        // is.
        when (level) {
            Level.DEBUG -> Log.d(tag ?: defaultTag, message)
            Level.INFO -> Log.i(tag ?: defaultTag, message)
            Level.WARNING -> Log.w(tag ?: defaultTag, message)
            Level.ERROR -> Log.e(tag ?: defaultTag, message)
        }
    }

    override fun d(
        message: String,
        tag: String?,
    ) {
        log(
            level = Level.DEBUG,
            message = message,
            tag = tag,
        )
    }

    override fun i(
        message: String,
        tag: String?,
    ) {
        log(
            level = Level.INFO,
            message = message,
            tag = tag,
        )
    }

    override fun e(
        message: String,
        tag: String?,
    ) {
        log(
            level = Level.ERROR,
            message = message,
            tag = tag,
        )
    }

    override fun w(
        message: String,
        tag: String?,
    ) {
        log(
            level = Level.WARNING,
            message = message,
            tag = tag,
        )
    }

    /**
     * The logged message is the data class's toString, so it holds the timestamp, level, message
     * and data map in one line at the breadcrumb's own level.
     */
    override fun breadcrumb(breadcrumb: Breadcrumb, tag: String?) {
        log(
            level = breadcrumb.level,
            message = breadcrumb.toString(),
        )
    }
}
