/*
 * A stateless factory that creates a new ChildInvestDashboardFragment, from the
 * domain.invest.dashboard.child package, on each invocation.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.domain.invest.dashboard.child.ChildInvestDashboardFragment

internal object HandleInvestmentResults2 : Function0<Fragment> {
  override fun invoke(): Fragment {
    return ChildInvestDashboardFragment.newInstance()
  }
}
