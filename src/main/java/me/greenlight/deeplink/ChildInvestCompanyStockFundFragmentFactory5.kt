/*
 * Defers creating a ChildInvestCompanyStockFundFragment until invoked, passing the stored symbol
 * and nullable child id through unchanged.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.invest.companystockfunds.ChildInvestCompanyStockFundFragment

class ChildInvestCompanyStockFundFragmentFactory5(
  private val symbol: String,
  private val childId: Int?
) : Function0<Fragment> {
    override fun invoke() = ChildInvestCompanyStockFundFragment.newInstance(symbol, childId)
}
