/*
 * Holds the password-edit screen state as one immutable data class value.
 */
package me.greenlight.settings.child.settings.profile.edit

import androidx.annotation.StringRes
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.settings.child.settings.profile.util.EMPTY_STRING

/**
 * By default nothing is in error: both flags are false, both message resource ids are null, and
 * the error-level toast has empty text.
 */
data class PasswordViewUiModel(
    val toastMessage: ToastMessage = ToastMessage(
        EMPTY_STRING,
        level = ToastMessage.Level.ERROR
    ),
    val isNewError: Boolean = false,
    val isCurrentError: Boolean = false,
    @StringRes val newPasswordError: Int? = null,
    @StringRes val currentPasswordError: Int? = null
)
