/*
 * Date patterns and a Locale.US formatter.
 */
package me.greenlight.util.extensions

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

const val MONTH_YEAR = "MM/yyyy"

const val MONTH_DAY_YEAR = "M/d/yyyy"

/**
 * The quoted 'at' is printed as literal text between date and time.
 */
const val MONTH_DAY_YEAR_AT_HOUR_MINUTE = "M/d/yyyy 'at' h:mm a"

const val HOUR_MINUTE_ZONE_MONTH_DAY_YEAR = "h:mm a z',' MM/dd/yy"

/**
 * A new SimpleDateFormat is built on each call, so no formatter instance is shared between calls.
 */
fun Date.formatDate(format: String = MONTH_DAY_YEAR_AT_HOUR_MINUTE) = SimpleDateFormat(
    format,
    Locale.US
).format(this)
