/*
 * Checks for a ten-digit phone number and a non-blank password.
 */
package me.greenlight.util.ext

/**
 * Non-digits are stripped first, so "(123) 456-7890" keeps ten digits and passes.
 */
fun String?.isValidPhoneNumber(): Boolean = this?.takeIf { it.isNotBlank() }
    ?.replace(Regex("[^0-9]"), "")
    ?.let { it.isNotEmpty() && it.length == 10 }
    ?: false

fun String?.isValidPassword(): Boolean = this?.takeIf { it.isNotBlank() } != null
