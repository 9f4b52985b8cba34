/*
 * One-off commands for the invite-parent screen: open contacts, report a sent request, show or
 * clear field errors, move focus between fields, enable or disable the send button, and show or
 * hide progress.
 */
package me.greenlight.onboarding.inviteparent

import me.greenlight.platform.core.data.user.legacy.User

sealed class InviteParentSideEffect {
    object OpenContacts : InviteParentSideEffect()
    /**
     * The user is nullable, so handlers must accept a missing user.
     */
    data class SendRequestSuccess(val user: User?) : InviteParentSideEffect()
    /**
     * Carries an Int that identifies the message text to show.
     */
    data class ShowErrorMessage(val messageId: Int) : InviteParentSideEffect()
    object ShowFirstNameError : InviteParentSideEffect()
    object ShowLastNameError : InviteParentSideEffect()
    data class ShowPhoneNumberError(val stringId: Int) : InviteParentSideEffect()
    object RequestFirstNameFocus : InviteParentSideEffect()
    object RequestLastNameFocus : InviteParentSideEffect()
    object RequestPhoneNumberFocus : InviteParentSideEffect()
    object ClearErrors : InviteParentSideEffect()
    object EnableSendButton : InviteParentSideEffect()
    object DisableSendButton : InviteParentSideEffect()
    object ShowLoadingProgress : InviteParentSideEffect()
    object HideLoadingProgress : InviteParentSideEffect()
}
