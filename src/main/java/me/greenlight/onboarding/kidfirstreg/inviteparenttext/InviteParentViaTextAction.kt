/*
 * Sealed hierarchy of the actions for inviting a parent by text, so a `when` over it can be
 * exhaustive without an else branch.
 */
package me.greenlight.onboarding.kidfirstreg.inviteparenttext

sealed class InviteParentViaTextAction {
    object OnStart : InviteParentViaTextAction()

    object SubmitForm : InviteParentViaTextAction()

    /**
     * Each validate action carries the raw field text as entered.
     */
    data class ValidateFirstNameInput(val firstName: String) : InviteParentViaTextAction()
    data class ValidateLastNameInput(val lastName: String) : InviteParentViaTextAction()
    data class ValidateParentPhoneInput(val phoneInput: String) : InviteParentViaTextAction()
}
