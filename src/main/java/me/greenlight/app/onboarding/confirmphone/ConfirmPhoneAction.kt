/*
 * Lists every action the confirm-phone screen can dispatch, as a sealed class so handlers can
 * match all cases.
 */
package me.greenlight.app.onboarding.confirmphone

import me.greenlight.arch.base.BaseAction

/**
 * Actions do confirm phone screen
 */
sealed class ConfirmPhoneAction : BaseAction() {
    /**
     * Unlike the open actions below, this one needs a non-null phone number.
     */
    data class AccessRequest(val phoneNumber: String) : ConfirmPhoneAction()
    data class OpenValidate(val phoneNumber: String?) : ConfirmPhoneAction()
    data class OpenConfirmRole(val phoneNumber: String?) : ConfirmPhoneAction()
    object OpenLogin : ConfirmPhoneAction()
    object OpenLoginWithoutPhoneNumber : ConfirmPhoneAction()
    object Navigated : ConfirmPhoneAction()
    object Noop: ConfirmPhoneAction()
}
