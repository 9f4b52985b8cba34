/*
 * Click events this fly-up can emit; only a continue click is defined.
 */
package me.greenlight.invest.view

import com.drameza.ui.invest.view.bottomsheet.flyup.base.FlyUpClicks

sealed class InvestAccountCheckFlyUpClicks : FlyUpClicks {
    object ClickContinue : InvestAccountCheckFlyUpClicks()
}
