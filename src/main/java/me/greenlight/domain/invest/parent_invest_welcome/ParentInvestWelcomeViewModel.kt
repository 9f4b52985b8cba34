/*
 * View model built on BaseViewModel from the use case wrapped in UseCaseTransformer, the reducer,
 * the default UI model and its name. dispatch adds analytics tracking for the two button clicks.
 */
package me.greenlight.domain.invest.parent_invest_welcome

import javax.inject.Inject
import me.greenlight.domain.invest.InvestWelcomeAnalytics
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel
import me.greenlight.platform.refresh.segment.SegmentEvents

@ExcludeFromGeneratedCoverageReport
class ParentInvestWelcomeViewModel @Inject constructor(
  useCase: ParentInvestWelcomeUseCase,
  private val analytics: InvestWelcomeAnalytics,
) : BaseViewModel<ParentInvestWelcomeAction, ParentInvestWelcomeState, ParentInvestWelcomeUiModel>(
  UseCaseTransformer(useCase),
  ParentInvestWelcomeReducer(),
  ParentInvestWelcomeUiModel.default(),
  "ParentInvestWelcomeViewModel"
) {
  override fun dispatch(event: ParentInvestWelcomeAction) {
    // The base dispatch runs first, so the action enters the model before any tracking call.
    super.dispatch(event)

    // Both clicks are tracked with the PARENT_INVEST product; Navigated, Noop and any other action
    // fall to the empty else and are not tracked.
    when (event) {
      is ParentInvestWelcomeAction.ClickLearnMore -> analytics.trackLearnMoreCTATapped(SegmentEvents.Product.PARENT_INVEST)
      is ParentInvestWelcomeAction.ClickGetStarted -> analytics.trackStartInvestingCTATapped(SegmentEvents.Product.PARENT_INVEST)
      else -> {}
    }
  }
}
