/*
 * Defines the closed set of states the authentication flow can produce, from keypad input and PIN
 * checks to fingerprint results and sign-out.
 */
package me.greenlight.app.auth

import me.greenlight.arch.base.BaseState

sealed class AppAuthenticationState : BaseState() {
    object Noop : AppAuthenticationState()
    object Navigated : AppAuthenticationState()
    /**
     * Both labels default to null, and the reducer copies both, so an omitted label is cleared.
     */
    data class UpdateLabels(val topLabel: String? = null, val bottomLabel: String? = null): AppAuthenticationState()
    data class Input (val num : String): AppAuthenticationState()
    object Delete : AppAuthenticationState()
    object Clear : AppAuthenticationState()
    data class CheckPin(val pin: String): AppAuthenticationState()
    /**
     * Grouping success and failure under one parent lets a when branch match the parent type to
     * cover both.
     */
    sealed class Authentication : AppAuthenticationState() {
        object Success : Authentication()
        object Fail: Authentication()
    }
    sealed class Fingerprint : AppAuthenticationState() {
        object Success : Fingerprint()
        object Fail: Fingerprint()
    }
    data class CreatePin(val pin: String): AppAuthenticationState()
    data class VerifyPin(val pin: String): AppAuthenticationState()
    object SignOut : AppAuthenticationState()
}
