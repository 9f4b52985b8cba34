package me.greenlight.login.util

private val phoneNumberSpecialCharacters = Regex("[\\s()\\-.+]")

/**
 * Drops the characters people type to format a phone number (spaces, brackets, dashes, dots, plus).
 */
fun String.cleanPhoneNumberSpecialCharacters(): String = replace(phoneNumberSpecialCharacters, "")
