/*
 * Actions the view's event stream or the presenter's dispatch send into the recommendation model.
 * Only GetRecommendedEtfList carries data, a user id, and the rest are singletons.
 */
package me.greenlight.domain.invest.parent_invest_recommendation

import me.greenlight.platform.arch.legacy.base.BaseAction

sealed class ParentInvestRecommendationAction : BaseAction() {
    data class GetRecommendedEtfList(val userId: Int): ParentInvestRecommendationAction()

    object ClickUpdateRecommendationProfile: ParentInvestRecommendationAction()

    object ClickSkipToDashboard: ParentInvestRecommendationAction()

    object Navigated : ParentInvestRecommendationAction()

    object Noop : ParentInvestRecommendationAction()
}
