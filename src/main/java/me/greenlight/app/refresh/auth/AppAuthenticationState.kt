/*
 * Lists the results the authentication model emits for the reducer and view: navigation, errors as
 * a throwable or string resource id, input edits (typed text, delete, clear), sign-out, and
 * fingerprint and password outcomes.
 */
package me.greenlight.app.refresh.auth

import me.greenlight.arch.base.BaseState

sealed class AppAuthenticationState: BaseState() {
    object Navigated: AppAuthenticationState()
    object Noop: AppAuthenticationState()
    object GenericError: AppAuthenticationState()
    data class Error(val throwable: Throwable): AppAuthenticationState()
    data class ErrorMessage(val stringRes: Int): AppAuthenticationState()
    data class Input(val num: String): AppAuthenticationState()
    object Delete: AppAuthenticationState()
    object Clear: AppAuthenticationState()
    object SignOut: AppAuthenticationState()
    sealed class Fingerprint: AppAuthenticationState() {
        object Success: Fingerprint()
        object Fail: Fingerprint()
    }
    sealed class Authentication: AppAuthenticationState() {
        object Success: Authentication()
        object Fail: Authentication()
    }
}
