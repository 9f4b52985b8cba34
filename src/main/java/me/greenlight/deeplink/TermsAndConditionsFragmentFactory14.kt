/*
 * Creates the domain-package terms screen, turning each nullable flag into a plain Boolean where
 * null means false.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.domain.invest.terms_and_conditions.TermsAndConditionsFragment

class TermsAndConditionsFragmentFactory14(
  private val isParentInvest: Boolean?,
  private val isMoveMoneyFlow: Boolean?
) : Function0<Fragment> {
    override fun invoke() = TermsAndConditionsFragment.newInstance(isParentInvest ?: false, isMoveMoneyFlow ?: false)
}
