package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.invest.termsandconditions.TermsAndConditionsFragment

/**
 * Both flags stay nullable; null is passed through, not defaulted to false.
 */
class TermsAndConditionsFragmentFactory13(
  private val isParentInvest: Boolean?,
  private val isMoveMoneyFlow: Boolean?
) : Function0<Fragment> {
    override fun invoke() = TermsAndConditionsFragment.newInstance(isParentInvest, isMoveMoneyFlow)
}
