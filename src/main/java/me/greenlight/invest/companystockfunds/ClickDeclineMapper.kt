/*
 * Maps a Unit click signal to the single ShowDeclineDialog action, so every decline click produces
 * the same action.
 */
package me.greenlight.invest.companystockfunds

internal object ClickDeclineMapper : (Unit) -> CompanyStockFundAction.ClickDecline.ShowDeclineDialog {
  override fun invoke(any: Unit): CompanyStockFundAction.ClickDecline.ShowDeclineDialog {
    return CompanyStockFundAction.ClickDecline.ShowDeclineDialog
  }
}
