/*
 * String cleanup helpers for amount text. Each helper returns a new string and leaves the receiver
 * unchanged.
 */
package me.greenlight.ssg.save.goal

import kotlin.text.Regex

/**
 * For example "1a2.3.4" becomes "12.34", and a minus sign or comma is dropped.
 */
internal fun String.removeInvalidChars(): String {
    val allowedChars = "0123456789"

    // Keeps digits and only the first decimal point
    return filterIndexed { i, char ->
        allowedChars.contains(char) || (char == '.' && i == indexOf('.'))
    }
}

/**
 * A null regex returns the receiver untouched.
 */
internal fun String.removeProhibitedChars(regex: Regex?): String {
    return regex?.let {
        this.replace(regex, "")
    } ?: this
}

/**
 * "0005" becomes "05" and "000" becomes "0", so one leading zero always stays.
 */
internal fun String.removeExtraLeadingZeroes(): String {
    return if (startsWith("0")) {
        "0".plus(drop(1).dropWhile { it == '0' })
    } else {
        this
    }
}

/**
 * Truncates rather than rounds: "12.345" gives "12.34", and "12." stays "12.".
 */
internal fun String.trimToTwoDecimalDigits(): String {
    return if(contains('.'))
        "${substringBefore('.')}.${substringAfter('.').take(2)}" else
        this
}
