/*
 * Supplies the child allowance dashboard screen as a new fragment on each call.
 */
package me.greenlight.domain.dashboard.child

import androidx.fragment.app.Fragment
import me.greenlight.allowance.ChildAllowanceDashboardFragment

internal object NavigateAllowanceDashboard : () -> Fragment {
    override fun invoke(): Fragment = ChildAllowanceDashboardFragment.newInstance()
}
