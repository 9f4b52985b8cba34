/*
 * Defines the inputs the authentication screen sends to its model: navigation, no-op, sign-out,
 * typed input, fingerprint outcomes and a password to check.
 */
package me.greenlight.app.refresh.auth

import me.greenlight.arch.base.BaseAction

sealed class AppAuthenticationAction: BaseAction() {
    object Navigated: AppAuthenticationAction()
    object Noop: AppAuthenticationAction()
    object SignOut: AppAuthenticationAction()
    data class Input(val input: String): AppAuthenticationAction()
    sealed class Fingerprint: AppAuthenticationAction() {
        object Success: Fingerprint()
        object Fail: Fingerprint()
    }
    data class CheckPassword(val password: String): AppAuthenticationAction()
}
