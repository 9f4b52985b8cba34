/*
 * Text conversion, amount extraction and null checks.
 */
package me.greenlight.util.extensions

import android.content.Context

/**
 * Strings are returned as is, an Int is read as a string resource id, and any other type gives
 * null.
 */
fun Any?.toString(context: Context): String? {
    return when (this) {
        is String -> this
        is CharSequence -> this.toString()
        is Int -> context.getString(this)
        else -> null
    }
}

/**
 * Keeps digits and dots between the first and last digit: "$1,234.50 USD" becomes "1234.50".
 */
fun String.getAmount(): String {
    val firstNumberIndex = indexOfFirst { char -> char.isDigit() }
    val lastNumberIndex = indexOfLast { char -> char.isDigit() }
    return substring(firstNumberIndex, lastNumberIndex + 1)
        .filter { char -> char.isDigit() || char == '.' }
}

fun Any?.isNotNull(): Boolean {
    return this != null
}

fun Any?.isNull(): Boolean {
    return this == null
}
