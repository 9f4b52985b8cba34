/*
 * Builds the next fragment each time it is invoked. It returns a parent recommendation screen when
 * the fund fragment reports parent invest mode at that moment, and an invest review screen
 * otherwise.
 */
package me.greenlight.invest.etffunds

import androidx.fragment.app.Fragment

import me.greenlight.invest.investprofilesetup.InvestReviewFragment
import me.greenlight.invest.parentinvestrecommendation.ParentInvestRecommendationFragment

internal class EtfFundRecommendationProducer(private val fragment: EtfFundFragment):
    () -> Fragment {
    override fun invoke(): Fragment {
        val isParent = fragment.isParentInvest()
        return if (isParent) ParentInvestRecommendationFragment.newInstance(true)
        else InvestReviewFragment.newInstance(true, true)
    }
}
