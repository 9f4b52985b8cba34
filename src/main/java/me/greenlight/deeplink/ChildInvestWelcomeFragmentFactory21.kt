/*
 * Stateless singleton that, when invoked, returns the result of
 * ChildInvestWelcomeFragment.newInstance() with no arguments.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.invest.childinvest.welcome.ChildInvestWelcomeFragment

object ChildInvestWelcomeFragmentFactory21 : Function0<Fragment> {
    override fun invoke() = ChildInvestWelcomeFragment.newInstance()
}
