/*
 * Events the savings reward fly-up emits: learn-more taps and dismissals, each carrying a string.
 */
package me.greenlight.domain.dashboard.flyup

import com.drameza.ui.view.bottomsheet.flyup.base.FlyUpClicks

sealed class SavingsRewardFlyUpClicks : FlyUpClicks {
    data class LearnMoreRewardButtonClicked(val variationKey: String) : SavingsRewardFlyUpClicks()
    data class FlyUpDismissed(val variationKey: String) : SavingsRewardFlyUpClicks()
}
