/*
 * User actions on the verify-email screen: opening it for a given flow, and clicking the info
 * view, the verify button or the edit-email link.
 */
package me.greenlight.settings.parent.verifyemail

sealed class VerifyEmailAddressUserAction {

    data class ViewScreen(val flow: VerifyEmailAddressFlow) : VerifyEmailAddressUserAction()

    object ClickInfoSelectionView : VerifyEmailAddressUserAction()

    object ClickVerifyButton : VerifyEmailAddressUserAction()

    object ClickEditEmailAddress : VerifyEmailAddressUserAction()
}
