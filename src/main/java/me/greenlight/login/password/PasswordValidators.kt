/*
 * Checks password input for the login and change-password screens. The UiMessage functions return
 * the message for the first rule that fails, or null when the input passes. The Boolean functions
 * each test one requirement on its own. The full password rule is left to
 * Validator.isValidPassword.
 */
package me.greenlight.login.password

import me.greenlight.common.utils.Validator
import me.greenlight.login.R
import me.greenlight.ui.util.UiMessage

private const val PASSWORD_VALIDATION_MIN_CHARACTERS = 8
private const val PASSWORD_VALIDATION_MIN_NUMBERS = 1
/**
 * Matches any string with at least one ASCII letter: "1234a5" matches, while "12345" and "ñ12345"
 * do not, because non-ASCII letters fall outside a-zA-Z.
 */
private const val PASSWORD_VALIDATION_ONE_MIN_LETTER_REGEX = "^[^a-zA-Z]*[a-zA-Z].*\$"

internal fun validatePasswordsMatch(newPassword: String, confirmNewPassword: String): UiMessage? =
    if (newPassword != confirmNewPassword) {
        UiMessage(R.string.login_v2_password_requirements_passwords_do_not_match)
    } else {
        null
    }

internal fun validatePasswordRequirements(password: String): UiMessage? =
    if (!Validator.isValidPassword(password)) {
        UiMessage(R.string.login_v2_password_requirements_invalid)
    } else {
        null
    }

/**
 * count() counts UTF-16 chars, so an emoji stored as a surrogate pair adds two toward the minimum
 * of eight.
 */
internal fun validatePasswordForCharacterCount(password: String): Boolean =
    password.count() >= PASSWORD_VALIDATION_MIN_CHARACTERS

internal fun validatePasswordForLetterCount(password: String): Boolean =
    Regex(PASSWORD_VALIDATION_ONE_MIN_LETTER_REGEX).matches(password)

/**
 * isDigit accepts Unicode digits from any script, not only 0–9.
 */
internal fun validatePasswordForNumberCount(password: String): Boolean =
    password.count { it.isDigit() } >= PASSWORD_VALIDATION_MIN_NUMBERS

internal fun validateCurrentPassword(password: String): UiMessage? =
    if (password.isBlank()) {
        UiMessage(R.string.login_v2_change_password_current_password_field_error_empty)
    } else {
        null
    }

/**
 * The blank check comes first, so an empty or whitespace-only field gets the "empty" message
 * rather than the requirements message.
 */
internal fun validateNewPasswordField(password: String): UiMessage? =
    when {
        password.isBlank() -> UiMessage(R.string.login_v2_change_password_new_password_field_error_empty)
        !Validator.isValidPassword(password) -> UiMessage(R.string.login_v2_password_requirements_invalid)
        else -> null
    }

/**
 * The blank check comes first, so an empty confirmation shows the "empty" error even though it
 * also differs from the new password.
 */
internal fun validateConfirmPassword(newPassword: String, confirmPassword: String): UiMessage? =
    when {
        confirmPassword.isBlank() ->
            UiMessage(R.string.login_v2_change_password_confirm_new_password_field_error_empty)

        confirmPassword != newPassword ->
            UiMessage(R.string.login_v2_password_requirements_passwords_do_not_match)

        else -> null
    }
