/*
 * Outcomes the model emits for rendering or navigation: click results, navigation and no-op
 * markers, and the ETF list fetch, which ends as either Success carrying the response or Error
 * carrying the throwable.
 */
package me.greenlight.invest.parentinvestrecommendation

import me.greenlight.platform.arch.legacy.base.BaseState
import me.greenlight.platform.core.data.invest.RecommendedEtfListResponse

sealed class ParentInvestRecommendationState : BaseState() {
  object SkipToDashboardClicked : ParentInvestRecommendationState()

  object UpdateRecommendationProfileClicked : ParentInvestRecommendationState()

  sealed class RecommendedEtfListGot : ParentInvestRecommendationState() {
    data class Success(val recommendedEtfListResponse: RecommendedEtfListResponse) : RecommendedEtfListGot()

    data class Error(val t: Throwable) : RecommendedEtfListGot()
  }

  object Navigated : ParentInvestRecommendationState()

  object Noop : ParentInvestRecommendationState()
}
