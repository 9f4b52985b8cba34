/*
 * Lists every action the reset-password screen can raise as a sealed BaseAction hierarchy, so a
 * `when` over them can be checked as exhaustive.
 */
package me.greenlight.onboarding.resetpassword

import me.greenlight.platform.arch.legacy.base.BaseAction

sealed class ResetPasswordAction : BaseAction() {
    object Noop : ResetPasswordAction()

    object Navigated : ResetPasswordAction()

    /**
     * The only action that carries data: the entered phone number.
     */
    data class ClickSendCode(val phoneNumber: String) : ResetPasswordAction()

    object ClickContactSupport : ResetPasswordAction()

    object ClickShowMeHow : ResetPasswordAction()

    object ClickCallCostumerSupport : ResetPasswordAction()
}
