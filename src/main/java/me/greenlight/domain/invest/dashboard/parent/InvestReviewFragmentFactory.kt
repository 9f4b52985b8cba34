package me.greenlight.domain.invest.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.domain.invest.investprofilesetup.InvestReviewFragment

internal object InvestReviewFragmentFactory : Function0<Fragment> {

    /**
     * Unlike the default factory, this one also opens the review as not editable.
     */
    override fun invoke() = InvestReviewFragment.newInstance(
        comingFromInvestDashboard = true,
        isNonEditable = true
    )
}
