package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.invest.termsandconditions.TermsAndConditionsFragment

/**
 * Both flags stay nullable here; a null flag opens the screen with its default, false.
 */
class TermsAndConditionsFragmentFactory13(
  private val isParentInvest: Boolean?,
  private val isMoveMoneyFlow: Boolean?
) : Function0<Fragment> {
    override fun invoke() = TermsAndConditionsFragment.newInstance(isParentInvest ?: false, isMoveMoneyFlow ?: false)
}
