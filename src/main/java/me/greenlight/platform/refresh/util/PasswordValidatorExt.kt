/*
 * Checks a password and returns the string resource id of the first rule it fails, or null when
 * every rule passes.
 */
package me.greenlight.platform.refresh.util

import me.greenlight.common.utils.Validator
import me.greenlight.platform.refresh.R

fun String?.validatePassword(currentPassword: String? = null): Int? {
    this ?: return R.string.password_validation_error_field_required

    return when {
        this.isBlank() -> R.string.password_validation_error_field_required
        // For example, "abc1234" has 7 characters and fails here.
        this.length < 8 -> R.string.password_validation_error_password_too_short
        !Validator.isValidPassword(this) -> R.string.password_validation_error_number_requirement
        // This check runs only when currentPassword is supplied, and the value must then equal it
        // exactly.
        currentPassword != null && currentPassword != this -> R.string.password_validation_error_invalid_current_password
        else -> null
    }
}
