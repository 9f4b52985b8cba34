/*
 * Maps a Unit click signal to the single LearnModeClick action, so every click produces the same
 * action.
 */
package me.greenlight.invest.companystockfunds

internal object LearnModeClickMapper : (Unit) -> CompanyStockFundAction.LearnModeClick {
  override fun invoke(any: Unit): CompanyStockFundAction.LearnModeClick {
    return CompanyStockFundAction.LearnModeClick
  }
}
