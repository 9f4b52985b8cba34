/*
 * Creates the invest review screen flagged as coming from the invest dashboard, calling
 * newInstance again on each invoke.
 */
package me.greenlight.domain.invest.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.domain.invest.investprofilesetup.InvestReviewFragment

internal object InvestReviewDefaultFragmentFactory : Function0<Fragment> {

    /**
     * isNonEditable is left to newInstance's own default.
     */
    override fun invoke() = InvestReviewFragment.newInstance(comingFromInvestDashboard = true)
}
