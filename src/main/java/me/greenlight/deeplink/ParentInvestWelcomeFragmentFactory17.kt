/*
 * Stateless singleton factory; invoking it calls ParentInvestWelcomeFragment.newInstance() with no
 * arguments.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.invest.parentinvestwelcome.ParentInvestWelcomeFragment

object ParentInvestWelcomeFragmentFactory17 : Function0<Fragment> {
    override fun invoke() = ParentInvestWelcomeFragment.newInstance()
}
