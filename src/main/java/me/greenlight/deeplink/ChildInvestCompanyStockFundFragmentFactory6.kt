/*
 * On each invoke, creates the domain-package ChildInvestCompanyStockFundFragment, passing the
 * stored symbol and nullable child id unchanged.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.domain.invest.company_stock_funds.ChildInvestCompanyStockFundFragment

class ChildInvestCompanyStockFundFragmentFactory6(
  private val symbol: String,
  private val childId: Int?
) : Function0<Fragment> {
    override fun invoke() = ChildInvestCompanyStockFundFragment.newInstance(symbol, childId)
}
