/*
 * Static facade that wraps each level's message and params in a Log and forwards it to a Logger.
 * initialize must run before the first log call.
 */
package me.greenlight.common.utils

import kotlin.UninitializedPropertyAccessException

import me.greenlight.platform.foundation.log.Log
import me.greenlight.platform.foundation.log.Logger

object GLLog {
    /**
     * Calling initialize again replaces the logger.
     */
    private lateinit var logger: Logger
    fun initialize(logger: Logger) {
        this.logger = logger
    }

    fun d(tag: String, message: String, params: Map<String, Any> = emptyMap()) =
        sendLog(
            Log(
                Log.Level.DEBUG, tag, message, params
            )
        )

    fun i(tag: String, message: String, params: Map<String, Any> = emptyMap()) =
        sendLog(
            Log(
                Log.Level.INFO, tag, message, params
            )
        )

    fun w(tag: String, message: String, params: Map<String, Any> = emptyMap()) =
        sendLog(
            Log(Log.Level.WARN, tag, message, params)
        )

    fun e(tag: String, message: String, params: Map<String, Any> = emptyMap()) =
        sendLog(
            Log(Log.Level.ERROR, tag, message, params)
        )

    private fun sendLog(log: Log) {
        try {
            logger.log(log)
        } catch (_: UninitializedPropertyAccessException) {
            throw IllegalStateException("GLLog.initialize not called")
        }
    }
}
