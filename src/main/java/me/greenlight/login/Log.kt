package me.greenlight.login

import me.greenlight.common.utils.GLLog

/**
 * Logs [message] as info, with [params] to help identify the message,
 * and a parameter to denote which auth flow logged it
 */
internal fun logi(tag: String, message: String, params: Map<String, Any> = emptyMap()) {
    // Map plus pair builds a new map, so the caller's map is untouched and any existing auth_flow
    // key becomes v2.
    GLLog.i(
        tag,
        message,
        params + ("auth_flow" to "v2"),
    )
}

/**
 * Logs [message] as a warning, with [params] to help identify the message,
 * and a parameter to denote which auth flow logged it
 */
internal fun logw(tag: String, message: String, params: Map<String, Any> = emptyMap()) {
    GLLog.w(
        tag,
        message,
        params + ("auth_flow" to "v2"),
    )
}

/**
 * Logs [message] as an error, with [params] to help identify the message,
 * and a parameter to denote which auth flow logged it
 */
internal fun loge(tag: String, message: String, params: Map<String, Any> = emptyMap()) {
    // Tags the entry with the same auth_flow value as logi and logw.
    GLLog.e(
        tag,
        message,
        params + ("auth_flow" to "v2"),
    )
}
