/*
 * On any failure, the referral module is still shown, with no button text, and the throwable is
 * ignored.
 */
package me.greenlight.domain.dashboard

@Suppress("MatchingDeclarationName")
internal object ChildReferralsErrorMapper : (Throwable) -> DashboardState.StartReferralModule {

    override fun invoke(t: Throwable): DashboardState.StartReferralModule =
        DashboardState.StartReferralModule(isVisible = true, buttonText = null)
}
