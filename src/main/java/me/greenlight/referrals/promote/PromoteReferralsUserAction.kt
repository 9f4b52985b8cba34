/*
 * Actions the view model handles: screen start, a call-to-action tap carrying its link, and close.
 */
package me.greenlight.referrals.promote

sealed class PromoteReferralsUserAction {
    object Start : PromoteReferralsUserAction()
    data class ManageReferralWidget(val link: String) : PromoteReferralsUserAction()
    object CloseClicked : PromoteReferralsUserAction()
}
