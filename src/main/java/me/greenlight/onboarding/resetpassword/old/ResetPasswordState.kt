/*
 * States the reset-password flow can produce: navigation and no-op markers, and a submit outcome
 * that holds either the auth reset response or the thrown error.
 */
package me.greenlight.onboarding.resetpassword.old

import me.greenlight.platform.arch.legacy.base.BaseState
import me.greenlight.platform.core.data.auth.AuthResetCreateResponse

sealed class ResetPasswordState : BaseState() {
    object Navigated : ResetPasswordState()
    object Noop : ResetPasswordState()
    sealed class ResetPasswordClicked : ResetPasswordState() {
        data class Success(val authResetCreateResponse: AuthResetCreateResponse) :
            ResetPasswordClicked()

        data class Error(val t: Throwable) : ResetPasswordClicked()
    }
}
