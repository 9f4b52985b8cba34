/*
 * Maps any fly-up click to the link-account action for the add-funding fly-up.
 */
package me.greenlight.domain.dashboard.parent

import com.drameza.ui.view.bottomsheet.flyup.base.FlyUpClicks
import me.greenlight.domain.dashboard.DashboardAction

object AddFundingFlyUpClickMapper : (FlyUpClicks) -> DashboardAction.AddFundingSourceFlyUpClicks.ClickLinkAccountButton {
    /**
     * The click is ignored, so every input yields the same action object.
     */
    override fun invoke(it: FlyUpClicks): DashboardAction.AddFundingSourceFlyUpClicks.ClickLinkAccountButton {
        return DashboardAction.AddFundingSourceFlyUpClicks.ClickLinkAccountButton
    }
}
