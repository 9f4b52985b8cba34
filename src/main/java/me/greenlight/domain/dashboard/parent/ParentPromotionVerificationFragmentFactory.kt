/*
 * Builds the promotion verification fragment from an OpenVerifyYourPromotion state's title,
 * account id, partner name, verification type and next billing date.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.domain.dashboard.DashboardState
import me.greenlight.partners.ui.promotionverification.PromotionVerificationFragment

internal class ParentPromotionVerificationFragmentFactory(
    private val state: DashboardState
) : () -> Fragment {
    /**
     * Any other DashboardState subtype throws ClassCastException here, when invoke runs.
     */
    override fun invoke(): Fragment = PromotionVerificationFragment.newInstance(
        title = (state as DashboardState.UserActionState.OpenVerifyYourPromotion).title,
        accountId = state.accountId,
        partnerName = state.partnerName,
        verificationType = state.verificationType,
        nextBillingDate = state.nextBillingDate
    )
}
