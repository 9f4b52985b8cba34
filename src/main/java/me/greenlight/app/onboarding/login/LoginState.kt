/*
 * Defines every result the login flow can report as one sealed hierarchy. Phone-number access,
 * username access and the login click each split into Success and Error, and the remaining cases
 * are single events such as opening a screen, navigating or pressing back. Because the hierarchy
 * is sealed, a `when` over it can be exhaustive.
 */
package me.greenlight.app.onboarding.login

import me.greenlight.api.next.data.api.v1.response.PhoneCheckCreateResponse
import me.greenlight.api.v1.model.User
import me.greenlight.arch.base.BaseState

sealed class LoginState : BaseState() {
    sealed class RequestedAccessWithPhoneNumber : LoginState() {
        data class Success(val phoneCheckResponse: PhoneCheckCreateResponse) : RequestedAccessWithPhoneNumber()
        data class Error(val t: Throwable) : RequestedAccessWithPhoneNumber()
    }

    sealed class RequestedAccessWithUsername : LoginState() {
        /**
         * The username check carries the same response type as the phone check.
         */
        data class Success(val usernameCheckResponse: PhoneCheckCreateResponse) : RequestedAccessWithUsername()
        data class Error(val t: Throwable) : RequestedAccessWithUsername()
    }

    sealed class LoginClicked : LoginState() {
        /**
         * A successful login may still carry a null user.
         */
        data class Success(val user: User?, val isLoggingInWithUsername: Boolean) : LoginClicked()
        data class Error(val t: Throwable) : LoginClicked()
    }

    data class ValidateOpened(val phoneNumber: String?) : LoginState()
    data class ConfirmRoleOpened(val phoneNumber: String?) : LoginState()
    object Navigated : LoginState()
    object BackArrowPressed : LoginState()
    object Noop : LoginState()
    object ForgotPasswordClicked : LoginState()
}
