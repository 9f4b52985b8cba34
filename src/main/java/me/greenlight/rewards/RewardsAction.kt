/*
 * Closed set of actions for the rewards feature, built on BaseAction. Events without arguments are
 * singleton objects, compared by identity. Start and TrackScreenViewed are data classes that carry
 * a payout type or an analytics event, so a when over RewardsAction can cover every case.
 */
package me.greenlight.rewards

import me.greenlight.platform.arch.legacy.base.BaseAction
import me.greenlight.platform.core.data.rewards.RewardsPayoutType
import me.greenlight.platform.refresh.segment.SegmentEvent

sealed class RewardsAction : BaseAction() {
    object ClickAddFundingAccounts : RewardsAction()
    object ClickFundingAccounts : RewardsAction()
    object ClickMoreDetails : RewardsAction()
    object ClickPlanInformation : RewardsAction()
    object ClickTermsAndConditions : RewardsAction()
    object Navigated : RewardsAction()
    object Noop : RewardsAction()
    object ParentCashBackDetailsViewScreen : RewardsAction()
    data class Start(
        val payoutType: RewardsPayoutType
    ) : RewardsAction()

    data class TrackScreenViewed(val event: SegmentEvent) : RewardsAction()
}
