/*
 * Defines the inputs dispatched to the model: two button clicks, a navigation-done signal, a
 * no-op, and a request to fetch recommended ETFs for a user id.
 */
package me.greenlight.invest.parentinvestrecommendation

import me.greenlight.platform.arch.legacy.base.BaseAction

sealed class ParentInvestRecommendationAction : BaseAction() {
  object ClickUpdateRecommendationProfile : ParentInvestRecommendationAction()

  object ClickSkipToDashboard : ParentInvestRecommendationAction()

  object Navigated : ParentInvestRecommendationAction()

  object Noop : ParentInvestRecommendationAction()

  data class GetRecommendedEtfList(val userId: Int) : ParentInvestRecommendationAction()
}
