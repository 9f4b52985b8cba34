/*
 * Immutable state for the change-password screen: optional string-resource ids for a general error
 * and for each field, a forgot-password message, and saving and loading flags.
 */
package me.greenlight.app.main.user.auth.change

data class ChangePasswordUiModel(
    val errorMessage: Int? = null,
    val currentPasswordErrorMessage: Int? = null,
    val newPasswordErrorMessage: Int? = null,
    val newPasswordConfirmErrorMessage: Int? = null,

    val forgotPasswordMessage: String? = null,

    val saving: Boolean = false,
    val loading: Boolean = false
) {
    companion object {
        fun default() = ChangePasswordUiModel()
    }
}
