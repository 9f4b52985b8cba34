/*
 * Provides level-named Logger extensions that wrap a tag, a message and a parameter map into a Log
 * entry. The authenticator's logging helpers call these.
 */
@file:JvmName("LogKt")

package me.greenlight.platform.authentication

import me.greenlight.platform.foundation.log.Log
import me.greenlight.platform.foundation.log.Logger

/**
 * Kept private so that callers choose the level through the named functions i, d, e and w.
 */
private fun Logger.log(tag: String, message: String, level: Log.Level, params: Map<String, Any>) {
    log(Log(level, tag, message, params))
}

fun Logger.i(tag: String, message: String, params: Map<String, Any> = emptyMap()) {
    log(tag, message, Log.Level.INFO, params)
}

fun Logger.d(tag: String, message: String, params: Map<String, Any> = emptyMap()) {
    log(tag, message, Log.Level.DEBUG, params)
}

fun Logger.e(tag: String, message: String, params: Map<String, Any> = emptyMap()) {
    log(tag, message, Log.Level.ERROR, params)
}

fun Logger.w(tag: String, message: String, params: Map<String, Any> = emptyMap()) {
    log(tag, message, Log.Level.WARN, params)
}
