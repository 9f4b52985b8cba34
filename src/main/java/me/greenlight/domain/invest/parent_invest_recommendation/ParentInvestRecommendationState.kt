/*
 * States that reach view.renderFromState. The ETF list fetch ends as Success, which holds the
 * response, or Error, which holds the throwable. Each click, navigation and no-op has its own
 * object.
 */
package me.greenlight.domain.invest.parent_invest_recommendation

import me.greenlight.platform.arch.legacy.base.BaseState
import me.greenlight.platform.core.data.invest.RecommendedEtfListResponse

sealed class ParentInvestRecommendationState : BaseState() {
    /**
     * Nesting both fetch outcomes under one sealed parent lets a when match them as a group or one
     * by one.
     */
    sealed class RecommendedEtfListGot: ParentInvestRecommendationState() {
        data class Success(val recommendedEtfListResponse: RecommendedEtfListResponse) : RecommendedEtfListGot()

        data class Error(val t: Throwable) : RecommendedEtfListGot()
    }

    object UpdateRecommendationProfileClicked: ParentInvestRecommendationState()

    object SkipToDashboardClicked: ParentInvestRecommendationState()

    object Navigated : ParentInvestRecommendationState()

    object Noop: ParentInvestRecommendationState()
}
