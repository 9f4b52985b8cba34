/*
 * Lists the click events the add-funding-source fly-up emits; its one case is the link-account
 * press.
 */
package me.greenlight.settings.parent.funding.sources.add

import com.drameza.ui.view.bottomsheet.flyup.base.FlyUpClicks

sealed class AddFundingSourceFlyUpClicks: FlyUpClicks {
    object LinkAccountButtonPressed: AddFundingSourceFlyUpClicks()
}
