/*
 * Form field validators that return the string resource id of the error to show, or null when the
 * value passes. allNull reports whether every value passed to it, such as a set of validator
 * results, is null.
 */
package me.greenlight.app.main.util

import androidx.annotation.StringRes

import me.greenlight.R
import me.greenlight.util.Validator

@StringRes
fun validateName(
    value: CharSequence?,
    minLength: Int = 2,
    @StringRes emptyError: Int? = R.string.error_field_required,
    @StringRes lengthError: Int? = R.string.error_field_required
): Int? {
    // Whitespace-only text counts as blank. With the default minLength of 2, "a" gets lengthError,
    // which by default is the same required-field string.
    return if (value == null || value.isBlank()) emptyError
    else if (value.length < minLength) lengthError
    else null
}

@StringRes
fun errorNull(any: Any?, @StringRes emptyError: Int? = R.string.error_field_required): Int? =
    if (any == null) emptyError else null

@StringRes
fun validatePassword(value: CharSequence?): Int? {
    @StringRes var error: Int? = R.string.error_field_required
    if (value == null) return error

    // Blank values and values shorter than 8 keep the required-field error, so a 7-character
    // password reports "required" rather than the requirement message. Only non-blank values of 8
    // or more characters reach isValidPassword.
    if (!value.isBlank() && value.length >= 8) {
        error = if (!Validator.isValidPassword(value)) R.string.create_account_error_password_requirement else null
    }

    return error
}

@StringRes
fun validatePhoneNumber(value: CharSequence?): Int? {
    @StringRes var error: Int? = R.string.error_field_required
    if (value == null) return error

    // Length is counted after non-digits are stripped: "(555) 123-456" has 9 digits and gets
    // error_short_phone if its format passes isValidPhone. A blank value keeps the required-field
    // error.
    if (!value.isBlank()) {
        error =
            if (!Validator.isValidPhone(value.toString())) R.string.error_invalid_phone
            else if (value.toString().replace(Regex("[^0-9]"), "").length < 10) R.string.error_short_phone
            else null
    }

    return error
}

fun allNull(vararg values: Any?): Boolean = values.all { it == null }
