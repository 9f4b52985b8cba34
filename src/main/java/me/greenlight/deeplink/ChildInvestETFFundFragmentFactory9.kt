/*
 * Each invoke builds a domain-package ChildInvestETFFundFragment from the stored symbol and
 * nullable child id.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.domain.invest.etf_funds.ChildInvestETFFundFragment

class ChildInvestETFFundFragmentFactory9(
  private val symbol: String,
  private val childId: Int?
) : Function0<Fragment> {
    override fun invoke() = ChildInvestETFFundFragment.newInstance(symbol, childId)
}
