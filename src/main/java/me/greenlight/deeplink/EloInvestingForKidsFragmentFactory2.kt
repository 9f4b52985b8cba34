/*
 * Singleton factory with no state; invoking it delegates to
 * EloInvestingForKidsFragment.newInstance() without arguments.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.invest.elo.investingForKids.EloInvestingForKidsFragment

object EloInvestingForKidsFragmentFactory2 : Function0<Fragment> {
    override fun invoke() = EloInvestingForKidsFragment.newInstance()
}
