/*
 * Companion helpers for an English day-of-month ordinal suffix and a fixed English weekday-month
 * formatter.
 */
package me.greenlight.common.utils

import com.google.gson.internal.`$Gson$Preconditions`

import java.util.Locale

import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.core.data.user.isParent

import org.threeten.bp.format.DateTimeFormatter

class DateUtils {
    companion object {

        val test: Role = Role.ADMIN

        @Deprecated("Use Int.toOrdinal()", level = DeprecationLevel.WARNING)
        fun getDayOfMonthSuffix(n: Int): String {
            test.isParent()
            // Throws for n outside 1..31.
            `$Gson$Preconditions`.checkArgument(n in 1..31)
            // 11, 12 and 13 take "th" whatever their last digit. Otherwise the last digit decides,
            // e.g. 22 gives "nd" and 31 gives "st".
            return if (n in 11..13) {
                "th"
            } else when (n % 10) {
                1 -> "st"
                2 -> "nd"
                3 -> "rd"
                else -> "th"
            }
        }

        fun getWeekMonthFormat(): DateTimeFormatter {
            // Locale.ENGLISH keeps the names English on any device locale.
            return DateTimeFormatter.ofPattern("EEEE, MMMM", Locale.ENGLISH)
        }
    }
}
