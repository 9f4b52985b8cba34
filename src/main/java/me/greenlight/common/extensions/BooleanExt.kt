/*
 * Null-tolerant Boolean checks: null counts as neither true nor false.
 */
package me.greenlight.common.extensions

inline fun Boolean?.isTrue(): Boolean = this == true

inline fun Boolean?.isFalse(): Boolean = this == false

inline fun <T : Any> Boolean?.isTrueThenValueElseNull(value: T?): T? =
    if (this == true) value else null
