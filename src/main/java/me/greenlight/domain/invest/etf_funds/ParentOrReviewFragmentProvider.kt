/*
 * Picks the next screen by reading isParentInvest each time it is called. When true it builds
 * ParentInvestRecommendationFragment.newInstance(true), otherwise
 * InvestReviewFragment.newInstance(true, true).
 */
package me.greenlight.domain.invest.etf_funds

import androidx.fragment.app.Fragment

import me.greenlight.domain.invest.investprofilesetup.InvestReviewFragment
import me.greenlight.domain.invest.parent_invest_recommendation.ParentInvestRecommendationFragment

internal class ParentOrReviewFragmentProvider(private val fragment: EtfFundFragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return if (fragment.isParentInvest) {
            ParentInvestRecommendationFragment.newInstance(true)
        } else {
            InvestReviewFragment.newInstance(true, true)
        }
    }
}
