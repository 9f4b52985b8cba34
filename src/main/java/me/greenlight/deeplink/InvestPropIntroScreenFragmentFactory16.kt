/*
 * Builds the domain-package invest profile intro screen from a step string and child index.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.domain.invest.investprofilesetup.InvestPropIntroScreenFragment

class InvestPropIntroScreenFragmentFactory16(
  private val parentNextRegStep: String,
  private val childIndex: Int?
) : Function0<Fragment> {
    /**
     * Construction accepts a null childIndex, but invoking then throws NullPointerException.
     */
    override fun invoke() = InvestPropIntroScreenFragment.newInstance(parentNextRegStep, childIndex!!)
}
