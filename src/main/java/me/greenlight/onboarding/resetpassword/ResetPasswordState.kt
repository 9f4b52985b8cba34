/*
 * States produced by the use case. SendCodeClicked groups the two phone-check outcomes so that
 * renderers can match either one.
 */
package me.greenlight.onboarding.resetpassword

import me.greenlight.platform.arch.legacy.base.BaseState

sealed class ResetPasswordState : BaseState() {

    object Noop : ResetPasswordState()

    object Navigated : ResetPasswordState()

    object ShowMenuClicked : ResetPasswordState()

    sealed class SendCodeClicked : ResetPasswordState() {

        object InvalidPhoneNumber : SendCodeClicked()

        object Success : SendCodeClicked()
    }

    object ContactSupportClicked : ResetPasswordState()
}
