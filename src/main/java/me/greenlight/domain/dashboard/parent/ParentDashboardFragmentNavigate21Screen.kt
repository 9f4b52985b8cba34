package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.dtc.recentactivity.FundingHistoryFactory

internal object ParentDashboardFragmentNavigate21Screen : Function0<Fragment> {
    override fun invoke(): Fragment {
        // A new FundingHistoryFactory is constructed on each call and asked for the screen, so no
        // factory instance is shared between calls.
        return FundingHistoryFactory().createFundingHistoryScreen()
    }
}
