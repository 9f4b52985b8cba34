/*
 * Builds the invest profile intro screen from a step string and child index.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.invest.investprofilesetup.InvestPropIntroScreenFragment

class InvestPropIntroScreenFragmentFactory15(
  private val parentNextRegStep: String,
  private val childIndex: Int?
) : Function0<Fragment> {
    /**
     * A null childIndex throws NullPointerException here, at invoke time, not at construction.
     */
    override fun invoke() = InvestPropIntroScreenFragment.newInstance(parentNextRegStep, childIndex!!)
}
