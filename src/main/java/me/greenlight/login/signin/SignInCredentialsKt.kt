@file:JvmName("SignInCredentialsKt")

package me.greenlight.login.signin

import me.greenlight.login.util.cleanPhoneNumberSpecialCharacters

/**
 * Returns the credential value trimmed; for a [SignInCredentials.PhoneNumber] the last 10 characters
 * after removing special characters, and an empty string for [SignInCredentials.Empty].
 */
fun SignInCredentials.formattedValue(): String = when (this) {
    is SignInCredentials.Username -> value.trim()
    is SignInCredentials.Email -> value.trim()
    is SignInCredentials.PhoneNumber -> value.cleanPhoneNumberSpecialCharacters().takeLast(10)
    is SignInCredentials.Empty -> ""
}
