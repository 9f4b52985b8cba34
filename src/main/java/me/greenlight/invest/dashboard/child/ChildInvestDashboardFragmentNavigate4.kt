/*
 * Builds a new review fragment on each call, passing true for both factory arguments.
 */
package me.greenlight.invest.dashboard.child

import androidx.fragment.app.Fragment
import me.greenlight.invest.investprofilesetup.InvestReviewFragment

internal object ChildInvestDashboardFragmentNavigate4 : () -> Fragment {
    override fun invoke() = InvestReviewFragment.newInstance(true, true)
}
