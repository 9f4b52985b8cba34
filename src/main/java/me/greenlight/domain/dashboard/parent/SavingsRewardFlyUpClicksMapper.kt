/*
 * Maps savings reward fly-up clicks to dashboard actions, carrying each click's variation key into
 * the action.
 */
package me.greenlight.domain.dashboard.parent

import com.drameza.ui.view.bottomsheet.flyup.base.FlyUpClicks
import me.greenlight.domain.dashboard.DashboardAction
import me.greenlight.domain.dashboard.flyup.SavingsRewardFlyUpClicks

internal object SavingsRewardFlyUpClicksMapper : (FlyUpClicks) -> DashboardAction {
    /**
     * Only the dismissed and learn-more clicks map to real actions. Any other FlyUpClicks value
     * becomes Noop, so new click types stay silent until added here.
     */
    override fun invoke(click: FlyUpClicks): DashboardAction = when (click) {
        is SavingsRewardFlyUpClicks.FlyUpDismissed ->
            DashboardAction.DismissRewardFlyUp(click.variationKey)

        is SavingsRewardFlyUpClicks.LearnMoreRewardButtonClicked ->
            DashboardAction.ClickLearnMoreRewardFlyUp(click.variationKey)

        else -> DashboardAction.Noop
    }
}
