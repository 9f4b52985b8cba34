/*
 * Produces the funding history screen from a new FundingHistoryFactory every time it is invoked.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.dtc.recentactivity.FundingHistoryFactory

internal object ParentFundingHistoryFragmentFactory : () -> Fragment {
    override fun invoke(): Fragment = FundingHistoryFactory().createFundingHistoryScreen()
}
