/*
 * Function object that maps any Unit input to the ShowDeclineDialog action, ignoring the input.
 */
package me.greenlight.invest.etffunds

internal object EtfFundFragmentClickDecline :
    (Unit) -> FundsAction.ClickDecline.ShowDeclineDialog {
    override fun invoke(it: Unit): FundsAction.ClickDecline.ShowDeclineDialog {
        return FundsAction.ClickDecline.ShowDeclineDialog
    }
}
