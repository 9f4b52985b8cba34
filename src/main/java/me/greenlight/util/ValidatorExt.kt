package me.greenlight.util

import me.greenlight.R

/**
 * Validate Password and return its String Resource errorMessage if any.
 *
 * Use `null` for [currentPassword] to ignore the old password validation.
 *
 * @return [Int] String Resource value in case of error, null otherwise.
 */
fun String?.validatePassword(
    currentPassword: String? = null
): Int? = when {
    // Checks run in order and the first failure wins, e.g. "short" yields the too-short error,
    // never the requirement error.
    this == null -> R.string.error_field_required
    this.isBlank() -> R.string.error_field_required
    this.length < 8 -> R.string.onboarding_error_password_too_short
    !Validator.isValidPassword(this) -> R.string.create_account_error_password_requirement
    // The current password is compared only after every format rule has passed.
    currentPassword != null && currentPassword != this -> R.string.invalid_current_password
    else -> null // Validation passed
}
