/*
 * A stateless factory that returns a new ParentInvestDashboardFragment from the
 * invest.dashboard.parent package on each invocation.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.invest.dashboard.parent.ParentInvestDashboardFragment

internal object HandleOpenInvestApprovalStatusApproved1 : Function0<Fragment> {
  override fun invoke(): Fragment {
    return ParentInvestDashboardFragment.newInstance()
  }
}
