/*
 * Click events that a bank-deposits fly-up emits through its FlyUpClicks stream.
 */
package me.greenlight.settings.parent.funding.sources.verify

import com.drameza.ui.view.bottomsheet.flyup.base.FlyUpClicks

sealed class BankDepositsFlyUpClicks : FlyUpClicks {
    object ClickWhatDoesThisMean : BankDepositsFlyUpClicks()
}
