/*
 * Function object that ignores its Unit input and always returns the ShowCancelDialog action.
 */
package me.greenlight.invest.etffunds

internal object EtfFundFragmentClickCancel : (Unit) -> FundsAction.ClickCancel.ShowCancelDialog {
    override fun invoke(it: Unit): FundsAction.ClickCancel.ShowCancelDialog {
        return FundsAction.ClickCancel.ShowCancelDialog
    }
}
