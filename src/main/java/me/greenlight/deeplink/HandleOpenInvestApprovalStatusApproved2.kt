/*
 * A stateless factory that returns a new ParentInvestDashboardFragment from the
 * domain.invest.dashboard.parent package on each invocation.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.domain.invest.dashboard.parent.ParentInvestDashboardFragment

internal object HandleOpenInvestApprovalStatusApproved2 : Function0<Fragment> {
  override fun invoke(): Fragment {
    return ParentInvestDashboardFragment.newInstance()
  }
}
