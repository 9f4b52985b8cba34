/*
 * Click events the invest account check fly-up emits to its subscribers, here a continue click.
 */
package me.greenlight.domain.invest.view

import com.drameza.ui.view.bottomsheet.flyup.base.FlyUpClicks

sealed class InvestAccountCheckFlyUpClicks : FlyUpClicks {
    object ClickContinue : InvestAccountCheckFlyUpClicks()
}
