package me.greenlight.google.p11

import me.greenlight.platform.foundation.log.Log
import me.greenlight.platform.foundation.log.Logger

/**
 * Single place where level, tag, message and params are packed into a Log for the public helpers
 * below.
 */
private fun Logger.log(tag: String, message: String, level: Log.Level, params: Map<String, *>) =
    log(Log(level, tag, message, params))

/**
 * params defaults to an empty map, so calls without context still pass a non-null map.
 */
fun Logger.i(tag: String, message: String, params: Map<String, *> = emptyMap<String, Any>()) =
    log(tag, message, Log.Level.INFO, params)

fun Logger.d(tag: String, message: String, params: Map<String, *> = emptyMap<String, Any>()) =
    log(tag, message, Log.Level.DEBUG, params)

fun Logger.e(tag: String, message: String, params: Map<String, *> = emptyMap<String, Any>()) =
    log(tag, message, Log.Level.ERROR, params)

fun Logger.w(tag: String, message: String, params: Map<String, *> = emptyMap<String, Any>()) =
    log(tag, message, Log.Level.WARN, params)
