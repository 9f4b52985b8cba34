/*
 * A stateless factory returning ParentInvestDashboardFragment.newInstance(), the same target as
 * ChildRegistrationScreen's approved DASHBOARD branch.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.domain.invest.dashboard.parent.ParentInvestDashboardFragment

internal object ParentInvestDashboardScreen : () -> Fragment {
  override fun invoke(): Fragment = ParentInvestDashboardFragment.newInstance()
}
