package me.greenlight.domain.invest.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.domain.invest.investprofilesetup.InvestReviewFragment

private object InvestReviewDefaultFragmentFactory : Function0<Fragment> {

    /**
     * hasInvestSetup is left to newInstance's own default.
     */
    override fun invoke() = InvestReviewFragment.newInstance(comingFromInvestDashboard = true)
}
