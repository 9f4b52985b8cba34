/*
 * Chooses between the domain-package child invest dashboard and welcome fragments from a
 * registration-step string.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.domain.invest.child_invest_welcome.ChildInvestWelcomeFragment
import me.greenlight.domain.invest.dashboard.child.ChildInvestDashboardFragment
import me.greenlight.platform.core.data.invest.NextRegStep

class ChildInvestDashboardOrWelcomeFragmentFactory20(
  private val parentNextRegStep: String
) : Function0<Fragment> {
    /**
     * The comparison is exact and case-sensitive on the enum name, so a value like "Dashboard"
     * yields the welcome fragment.
     */
    override fun invoke(): Fragment = if (parentNextRegStep == NextRegStep.DASHBOARD.name) {
        ChildInvestDashboardFragment.newInstance()
    } else {
        ChildInvestWelcomeFragment.newInstance()
    }
}
