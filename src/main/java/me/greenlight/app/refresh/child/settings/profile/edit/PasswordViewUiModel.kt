/*
 * Holds password-edit screen state: a default error-level toast, per-field error flags, and
 * nullable Int error values for each field.
 */
package me.greenlight.app.refresh.child.settings.profile.edit

import me.greenlight.app.main.util.toast.ToastMessage

data class PasswordViewUiModel(
    val toastMessage: ToastMessage = ToastMessage(
        message = "",
        level = ToastMessage.Level.ERROR
    ),
    val isNewError: Boolean = false,
    val isCurrentError: Boolean = false,
    val newPasswordError: Int? = null,
    val currentPasswordError: Int? = null
)
