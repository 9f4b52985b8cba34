package me.greenlight.invest.companystockfunds

import androidx.fragment.app.Fragment
import me.greenlight.invest.investprofilesetup.InvestReviewFragment
import me.greenlight.invest.parentinvestrecommendation.ParentInvestRecommendationFragment

internal class RecommendationOrReviewProvider(
  private val fragment: CompanyStockFundFragment
) : () -> Fragment {
  /**
   * Checked on each call, so the screen follows isParentInvest at invocation time, not at
   * construction.
   */
  override fun invoke(): Fragment =
      if (fragment.isParentInvest) {
        ParentInvestRecommendationFragment.newInstance(true)
      } else {
        InvestReviewFragment.newInstance(true, true)
      }
}
