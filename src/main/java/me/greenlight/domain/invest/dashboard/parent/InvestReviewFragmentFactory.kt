package me.greenlight.domain.invest.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.domain.invest.investprofilesetup.InvestReviewFragment

private object InvestReviewFragmentFactory : Function0<Fragment> {

    /**
     * Unlike the default factory, this one also states that invest setup is done.
     */
    override fun invoke() = InvestReviewFragment.newInstance(
        comingFromInvestDashboard = true,
        hasInvestSetup = true
    )
}
