/*
 * Chooses the child invest dashboard or welcome screen from a registration-step string when
 * invoked.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.invest.childinvest.welcome.ChildInvestWelcomeFragment
import me.greenlight.invest.dashboard.child.ChildInvestDashboardFragment
import me.greenlight.platform.core.data.invest.NextRegStep

class ChildInvestDashboardOrWelcomeFragmentFactory19(
  private val parentNextRegStep: String
) : Function0<Fragment> {
    /**
     * Only an exact, case-sensitive match with DASHBOARD's enum name opens the dashboard; every
     * other value opens welcome.
     */
    override fun invoke(): Fragment = if (parentNextRegStep == NextRegStep.DASHBOARD.name) {
        ChildInvestDashboardFragment.newInstance()
    } else {
        ChildInvestWelcomeFragment.newInstance()
    }
}
