/*
 * Lists the closed set of states the change-password flow can produce, grouped into save-password
 * and forgot-password phases plus NavigateBack and Noop. Because every level is sealed, the
 * reducer's when can handle every case without an else branch.
 */
package me.greenlight.app.main.user.auth.change

import me.greenlight.arch.base.BaseState

sealed class ChangePasswordState : BaseState() {
    sealed class SavePassword : ChangePasswordState() {
        object Validating: SavePassword()
        /**
         * Each message defaults to null, which the reducer writes through as no error for that
         * field.
         */
        data class ValidationError(val currentPasswordErrorMessage: Int? = null,
                                   val newPasswordErrorMessage: Int? = null,
                                   val newPasswordConfirmErrorMessage: Int? = null) : SavePassword()
        object Saving: SavePassword()
        object Success : SavePassword()
        data class Error(val error: Throwable) : SavePassword()
    }

    sealed class ForgotPassword : ChangePasswordState() {
        object Loading : ForgotPassword()
        data class Success(val message: String?) : ForgotPassword()
        data class Error(val error: Throwable) : ForgotPassword()
    }
    object NavigateBack: ChangePasswordState()
    object Noop : ChangePasswordState()

}
