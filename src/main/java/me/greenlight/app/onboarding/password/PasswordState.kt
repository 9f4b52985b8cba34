/*
 * Results the password flow can emit into the model, with sign-in split into a success carrying a
 * possibly null user and an error carrying the failure.
 */
package me.greenlight.app.onboarding.password

import me.greenlight.api.v1.model.User
import me.greenlight.arch.base.BaseState

sealed class PasswordState: BaseState() {
    /**
     * A nested sealed class lets code match Success and Error separately or any sign-in result as
     * a whole.
     */
    sealed class SignInClicked: PasswordState() {
        data class Success(val user: User?, val isLoggingInWithUsername: Boolean) : SignInClicked()
        data class Error(val t: Throwable) : SignInClicked()
    }
    object OpenRegister : PasswordState()
    object ForgotPasswordClicked : PasswordState()
    object BackArrowPressed : PasswordState()
    object Navigated : PasswordState()
    object Noop : PasswordState()
}
