package me.greenlight.sdui.log

import me.greenlight.sdui.SDUi

/**
 * Logs an entry at level [level] and message [message] to the underlying SDUi logger.
 */
public fun log(
    level: Level,
    message: String,
    tag: String? = null,
) {
    // The logger is read from SDUi.config on every call rather than cached, so these helpers
    // follow whatever logger the config holds at that moment.
    SDUi.config.logger.log(
        level = level,
        message = message,
        tag = tag,
    )
}

/**
 * Logs an entry at debug level to the underlying SDUi logger.
 */
public fun logd(
    message: String,
    tag: String? = null,
) {
    SDUi.config.logger.d(
        message = message,
        tag = tag,
    )
}

/**
 * Logs an entry at info level to the underlying SDUi logger.
 */
public fun logi(
    message: String,
    tag: String? = null,
) {
    SDUi.config.logger.i(
        message = message,
        tag = tag,
    )
}

/**
 * Logs an entry at error level to the underlying SDUi logger.
 */
public fun loge(
    message: String,
    tag: String? = null,
) {
    SDUi.config.logger.e(
        message = message,
        tag = tag,
    )
}

/**
 * Logs an entry at warning level to the underlying SDUi logger.
 */
public fun logw(
    message: String,
    tag: String? = null,
) {
    SDUi.config.logger.w(
        message = message,
        tag = tag,
    )
}

/**
 * Logs an entry at level [level] and message [message] to the underlying SDUi logger.
 */
public fun breadcrumb(
    level: Level,
    message: String,
    tag: String? = null,
) {
    // This goes through log with the given level; no Breadcrumb is built, so no timestamp or data
    // is attached.
    SDUi.config.logger.log(
        level = level,
        message = message,
        tag = tag,
    )
}
