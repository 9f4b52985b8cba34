/*
 * Checks input length only, inclusive ranges, counting characters of any kind, never their
 * content.
 */
package me.greenlight.common.extensions

fun String.isValidUsernameLength(): Boolean {
  return length in 6..18
}

fun String.isValidPhoneNumberLength(): Boolean {
    return (this.length == 10)
}

fun String.isValidFirstName(): Boolean {
  return length in 2..30
}

fun String.isValidLastName(): Boolean {
  return length in 2..30
}
