/*
 * Stateless object factory for the domain-package ChildInvestWelcomeFragment; invoke takes no
 * input and delegates to newInstance.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.domain.invest.child_invest_welcome.ChildInvestWelcomeFragment

object ChildInvestWelcomeFragmentFactory22 : Function0<Fragment> {
    override fun invoke() = ChildInvestWelcomeFragment.newInstance()
}
