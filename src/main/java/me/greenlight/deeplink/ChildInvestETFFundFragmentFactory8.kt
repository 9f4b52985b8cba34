/*
 * Creates a ChildInvestETFFundFragment on each invoke, forwarding the stored fund symbol and
 * nullable child id as given.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.invest.etffunds.ChildInvestETFFundFragment

class ChildInvestETFFundFragmentFactory8(
  private val symbol: String,
  private val childId: Int?
) : Function0<Fragment> {
    override fun invoke() = ChildInvestETFFundFragment.newInstance(symbol, childId)
}
