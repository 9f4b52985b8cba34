/*
 * Argument-free singleton factory delegating to the domain-package EloInvestingForKidsFragment's
 * newInstance on each invoke.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.domain.invest.elo.investingForKids.EloInvestingForKidsFragment

object EloInvestingForKidsFragmentFactory3 : Function0<Fragment> {
    override fun invoke() = EloInvestingForKidsFragment.newInstance()
}
