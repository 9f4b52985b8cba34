/*
 * Builds a new NuggetWebFragment each time it is invoked, taking no arguments.
 */
package me.greenlight.invest.dashboard.child

import androidx.fragment.app.Fragment
import me.greenlight.invest.dashboard.NuggetWebFragment

internal object ChildInvestDashboardFragmentNavigate2 : () -> Fragment {
    override fun invoke() = NuggetWebFragment.newInstance()
}
