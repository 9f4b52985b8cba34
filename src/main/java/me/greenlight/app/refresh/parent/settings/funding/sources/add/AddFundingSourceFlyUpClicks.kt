/*
 * Click events from the add-funding-source fly-up; linking an account is the only one.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources.add

import com.drameza.ui.view.bottomsheet.flyup.base.FlyUpClicks

sealed class AddFundingSourceFlyUpClicks : FlyUpClicks {
    object LinkAccountButtonPressed : AddFundingSourceFlyUpClicks()
}
