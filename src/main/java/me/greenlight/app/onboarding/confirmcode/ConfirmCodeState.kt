/*
 * Results produced for the code-confirmation screen. Each async operation (token confirmation,
 * login, voice pin) is a nested sealed group with a Success and an Error case, and Error carries
 * the Throwable. The other states mirror the simple actions.
 */
package me.greenlight.app.onboarding.confirmcode

import me.greenlight.api.v1.model.User
import me.greenlight.arch.base.BaseState

sealed class ConfirmCodeState : BaseState() {

    data class CodeChanged(val chars: CharSequence) : ConfirmCodeState()

    object BackButtonPressed : ConfirmCodeState()
    object OpenRegister : ConfirmCodeState()
    object OpenLogin : ConfirmCodeState()

    object Navigated : ConfirmCodeState()

    object SetProgress : ConfirmCodeState()
    object Noop : ConfirmCodeState()

    sealed class AccessTokenConfirmed : ConfirmCodeState() {
        /**
         * All three fields are nullable, so consumers must handle a missing action, user or token.
         */
        data class Success(val action: String?, val preRegisteredUser: User?, val accessToken: String?) : AccessTokenConfirmed()
        data class Error(val t: Throwable) : AccessTokenConfirmed()
    }

    sealed class Login : ConfirmCodeState() {
        data class Success(val user: User?) : Login()
        data class Error(val t: Throwable) : Login()
    }

    sealed class AccessRequestVoicePin : ConfirmCodeState() {
        /**
         * Declared as an object because a successful voice-pin request carries no data.
         */
        object Success : AccessRequestVoicePin()
        data class Error(val t: Throwable) : AccessRequestVoicePin()
    }
}
