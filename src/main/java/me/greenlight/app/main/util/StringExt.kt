/*
 * Text helpers that capitalize each space-separated word and add an English ordinal suffix to a
 * day number.
 */
package me.greenlight.app.main.util

fun String.capitalizeWords(): String = split(' ').joinToString(" ") { it.capitalize() }

/**
 * The teens 11 to 13 take "th" whatever their last digit: 12 gives "12th", 22 gives "22nd".
 */
fun Int.strDayOfMonth(): String =
    toString() +
        if (this % 100 in 11..13) "th"
        else when (this % 10) {
            1 -> "st"
            2 -> "nd"
            3 -> "rd"
            else -> "th"
        }
