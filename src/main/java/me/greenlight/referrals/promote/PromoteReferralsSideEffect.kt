/*
 * Lists the two one-off effects the promote screen handles: closing, or routing a link.
 */
package me.greenlight.referrals.promote

sealed class PromoteReferralsSideEffect {

    object CloseClicked : PromoteReferralsSideEffect()
    data class NavigateToReferrals(val link: String) : PromoteReferralsSideEffect()
}
