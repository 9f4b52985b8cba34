/*
 * Click events the instant card fly-up emits; ManageCard is the only one.
 */
package me.greenlight.app.refresh.dashboard.flyup

import com.drameza.ui.view.bottomsheet.flyup.base.FlyUpClicks

sealed class InstantCardFlyUpClick : FlyUpClicks {
    object ManageCard : InstantCardFlyUpClick()
}
