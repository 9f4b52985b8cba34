/*
 * Defines the navigation outcomes the invite-parent screen can emit: ending pre-teen registration,
 * or one of three results after an access request.
 */
package me.greenlight.onboarding.kidfirstreg.inviteparentemail

sealed class InviteParentViaEmailSideEffect {
    object ToEndOfPreTeenReg : InviteParentViaEmailSideEffect()

    sealed class OnAccessRequestResult : InviteParentViaEmailSideEffect() {
        object ToVerifyPhone : OnAccessRequestResult()
        data class ToConfirmCode(val phoneNumber: String?) : OnAccessRequestResult()
        object ToRegCompletePlaceholder : OnAccessRequestResult()
    }
}
