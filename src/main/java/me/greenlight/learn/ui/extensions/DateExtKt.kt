/*
 * Converts between Date and String with US-locale patterns, and counts the whole days since a
 * date.
 */
package me.greenlight.learn.ui.extensions

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

fun Date.formatDate(format: String = TWO_DIGIT_MONTH_TWO_DIGIT_DAY_TWO_DIGIT_YEAR): String {
    return SimpleDateFormat(format, Locale.US).format(this)
}

/**
 * Unparsable input, or a null parse result, yields the current time instead of throwing.
 */
fun String.formatDate(format: String = ISO8601_DATE_FORMAT): Date {
    return try {
        SimpleDateFormat(format, Locale.US).parse(this) ?: Date()
    } catch (exception: Exception) {
        Date()
    }
}

fun Date.daysPassedToToday(): Int {
    // Elapsed milliseconds are truncated to whole days, so 36 hours ago gives 1 and a future date
    // gives zero or less.
    val diff =
        Calendar.getInstance().timeInMillis - TimeUnit.MILLISECONDS.convert(time, TimeUnit.MILLISECONDS)
    return TimeUnit.MILLISECONDS.toDays(diff).toInt()
}

const val ISO8601_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
const val TWO_DIGIT_DAY_TWO_DIGIT_MONTH_TWO_DIGIT_YEAR = "dd/MM/yy"
const val TWO_DIGIT_MONTH_TWO_DIGIT_DAY_TWO_DIGIT_YEAR = "MM/dd/yy"
