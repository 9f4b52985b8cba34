/*
 * Defines the closed set of states the authentication flow can emit, all extending BaseState.
 * Payload-free outcomes such as navigation, sign-out, deletion and SOS are singleton objects,
 * while data classes carry values. Nested sealed groups keep the authentication, fingerprint and
 * setup results apart, so a when over one group can be exhaustive.
 */
package me.greenlight.domain.auth

import me.greenlight.platform.arch.legacy.base.BaseState

sealed class AppAuthenticationState : BaseState() {
    object Navigated : AppAuthenticationState()
    object Noop : AppAuthenticationState()
    object GenericError : AppAuthenticationState()
    object Delete : AppAuthenticationState()
    object SignOut : AppAuthenticationState()
    object Clear : AppAuthenticationState()
    object NavigateToSos : AppAuthenticationState()
    /**
     * Holds a string resource id rather than text, so the receiver resolves the message.
     */
    data class ErrorMessage(val stringRes: Int) : AppAuthenticationState()
    data class Error(val throwable: Throwable) : AppAuthenticationState()

    data class Input(val num: String) : AppAuthenticationState()
    data class ToggleSosSliderVisibility(val isDisplayed: Boolean) : AppAuthenticationState()
    data class EnableContinueBtn(val enable: Boolean) : AppAuthenticationState()

    /**
     * Success and Fail here are distinct types from the Fingerprint ones.
     */
    sealed class Authentication : AppAuthenticationState() {
        object Success : Authentication()
        object Fail : Authentication()
    }

    sealed class Fingerprint : AppAuthenticationState() {
        object Success : Fingerprint()
        object Fail : Fingerprint()
    }

    sealed class SetUpAuthentication : AppAuthenticationState() {
        object SetUpClicked : SetUpAuthentication()
        object MaybeLaterClicked : SetUpAuthentication()
    }
}
