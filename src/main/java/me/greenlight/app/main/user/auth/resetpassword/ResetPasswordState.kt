/*
 * Results that the reset-password use case emits for the reducer and for navigation.
 */
package me.greenlight.app.main.user.auth.resetpassword

import me.greenlight.api.next.data.api.v1.response.AuthResetCreateResponse
import me.greenlight.arch.base.BaseState

sealed class ResetPasswordState : BaseState() {
  sealed class ResetPasswordClicked : ResetPasswordState() {

    data class Success(val authResetCreateResponse: AuthResetCreateResponse) :
        ResetPasswordClicked()

    /**
     * Carries the failure from the reset request, so an error reaches subscribers as a state
     * instead of ending the stream.
     */
    data class Error(val t: Throwable) : ResetPasswordClicked()
  }

  object Navigated : ResetPasswordState()
  object Noop : ResetPasswordState()
}
