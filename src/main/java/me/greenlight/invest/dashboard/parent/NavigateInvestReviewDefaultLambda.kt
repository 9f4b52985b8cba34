package me.greenlight.invest.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.invest.investprofilesetup.InvestReviewFragment

/**
 * Leaves isNonEditable at the fragment's own default, unlike NavigateInvestReviewLambda.
 */
internal object NavigateInvestReviewDefaultLambda : Function0<Fragment> {
    override fun invoke(): Fragment = InvestReviewFragment.newInstance(
        comingFromInvestDashboard = true,
    )
}
