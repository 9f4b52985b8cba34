/*
 * Inputs to the invite-parent-by-email flow: starting with a teenager flag, validating typed email
 * text, or sending an invite using a Context.
 */
package me.greenlight.onboarding.kidfirstreg.inviteparentemail

import android.content.Context

sealed class InviteParentViaEmailAction {
    data class Start(val isTeenager: Boolean) : InviteParentViaEmailAction()
    data class ValidateInput(val emailInput: String) : InviteParentViaEmailAction()
    data class InviteParent(val parentEmail: String, val context: Context) : InviteParentViaEmailAction()
}
