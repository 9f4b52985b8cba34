/*
 * Input-free singleton that yields the domain-package ParentInvestWelcomeFragment through
 * newInstance when invoked.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.domain.invest.parent_invest_welcome.ParentInvestWelcomeFragment

object ParentInvestWelcomeFragmentFactory18 : Function0<Fragment> {
    override fun invoke() = ParentInvestWelcomeFragment.newInstance()
}
