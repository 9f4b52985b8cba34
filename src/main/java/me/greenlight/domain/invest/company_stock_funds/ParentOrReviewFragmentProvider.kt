package me.greenlight.domain.invest.company_stock_funds

import androidx.fragment.app.Fragment
import me.greenlight.domain.invest.investprofilesetup.InvestReviewFragment
import me.greenlight.domain.invest.parent_invest_recommendation.ParentInvestRecommendationFragment

/**
 * Creates the parent invest recommendation fragment for parent invest, otherwise the invest
 * review fragment.
 */
internal class ParentOrReviewFragmentProvider(
  private val fragment: CompanyStockFundFragment
) : () -> Fragment {

  /**
   * The parent check runs on each call, not at construction, so every new fragment follows the
   * fragment's current answer.
   */
  override fun invoke(): Fragment = when {
    fragment.isParentInvest -> ParentInvestRecommendationFragment.newInstance(true)
    else -> InvestReviewFragment.newInstance(true, true)
  }
}
