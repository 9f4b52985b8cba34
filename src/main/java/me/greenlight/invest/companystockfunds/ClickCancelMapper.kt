/*
 * Maps a Unit click signal to the single ShowCancelDialog action, so every cancel click produces
 * the same action.
 */
package me.greenlight.invest.companystockfunds

internal object ClickCancelMapper : (Unit) -> CompanyStockFundAction.ClickCancel.ShowCancelDialog {
  override fun invoke(any: Unit): CompanyStockFundAction.ClickCancel.ShowCancelDialog {
    return CompanyStockFundAction.ClickCancel.ShowCancelDialog
  }
}
