/*
 * A stateless factory that creates a new ChildInvestDashboardFragment from the
 * invest.dashboard.child package on each invocation.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.invest.dashboard.child.ChildInvestDashboardFragment

internal object HandleInvestmentResults1 : Function0<Fragment> {
  override fun invoke(): Fragment {
    return ChildInvestDashboardFragment.newInstance()
  }
}
