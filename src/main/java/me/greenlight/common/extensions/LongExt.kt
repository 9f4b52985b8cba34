package me.greenlight.common.extensions

import java.text.NumberFormat

import me.greenlight.common.utils.GLLog

import org.threeten.bp.DateTimeException
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset

/**
 * Grouping follows the default locale, so 1234567 gives "1,234,567" in a US locale.
 */
fun Long.format(): String = NumberFormat.getInstance().format(this)

fun Long.convertToLocalDateTime(): LocalDateTime? =
    try {
        // Treats the value as epoch seconds in UTC with zero nanoseconds.
        LocalDateTime.ofEpochSecond(this, 0, ZoneOffset.UTC)
    } catch (e: DateTimeException) {
        // This can only happen if value is outside of min and max value
        GLLog.e("Long.convertToLocalDate()", e.stackTraceToString())
        null
    }

val Long.Companion.TEN: Long
    get() = 10L

val Long.Companion.FIVE: Long
    get() = 5L
