/*
 * Supplies the invest review screen from InvestReviewFragment.newInstance with both flags set to
 * true.
 */
package me.greenlight.domain.invest.dashboard.child

import androidx.fragment.app.Fragment

import me.greenlight.domain.invest.investprofilesetup.InvestReviewFragment

internal object NavigateToInvestReview : () -> Fragment {
    override fun invoke(): Fragment {
        return InvestReviewFragment.newInstance(true, true)
    }
}
