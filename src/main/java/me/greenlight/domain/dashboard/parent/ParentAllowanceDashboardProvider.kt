/*
 * Creates a new parent allowance dashboard fragment on each invoke, as the allowance navigation's
 * target.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.allowance.ParentAllowanceDashboardFragment

object ParentAllowanceDashboardProvider : () -> Fragment {
    override fun invoke(): Fragment =
        ParentAllowanceDashboardFragment.newInstance()
}
