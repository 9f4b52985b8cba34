/*
 * Lists the inputs the referral dashboard can receive as a sealed hierarchy, so a `when` over them
 * can be exhaustive. Most are payload-free singleton objects.
 */
package me.greenlight.referrals.dashboard

internal sealed class ReferralDashboardUserAction {
    object Started : ReferralDashboardUserAction()
    object OpenFAQ : ReferralDashboardUserAction()
    object OpenQRCodeScan : ReferralDashboardUserAction()
    object ClickDashboardCta : ReferralDashboardUserAction()
    object ClickDashboardBanner : ReferralDashboardUserAction()
    object ClickDashboardHeaderImage : ReferralDashboardUserAction()
    object LoadHistory : ReferralDashboardUserAction()
    data class UpdateSelectedShareApp(val selectedApp: String) :
        ReferralDashboardUserAction()

    object OpenShare : ReferralDashboardUserAction()
    /**
     * Reports the outcome of a share attempt; isSuccessful is false when sharing did not complete.
     */
    data class LinkShared(val isSuccessful: Boolean) : ReferralDashboardUserAction()
}
