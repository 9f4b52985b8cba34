/*
 * Builds the screen's view model from the base class, using the use case as the action processor,
 * the pass-through reducer and a default UI model. Its dispatch also records analytics for the two
 * call-to-action taps.
 */
package me.greenlight.invest.parentinvestwelcome

import me.greenlight.invest.InvestWelcomeAnalytics
import me.greenlight.invest.analytics.InvestBaseAnalytics
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel
import javax.inject.Inject

@ExcludeFromGeneratedCoverageReport
internal class ParentInvestWelcomeViewModel @Inject constructor(
    useCase: ParentInvestWelcomeUseCase,
    private val analytics: InvestWelcomeAnalytics,
) : BaseViewModel<ParentInvestWelcomeAction, ParentInvestWelcomeState, ParentInvestWelcomeUiModel>(
    actionProcessor = UseCaseTransformer(useCase),
    reducer = ParentInvestWelcomeReducer(),
    initialModel = ParentInvestWelcomeUiModel.default(),
    name = "ParentInvestWelcomeViewModel"
) {

    override fun dispatch(event: ParentInvestWelcomeAction) {
        // The base dispatch runs before any tracking. Only ClickLearnMore and ClickGetStarted are
        // tracked, each tagged as the parent-invest product, and every other action is dispatched
        // without analytics.
        super.dispatch(event)
        if (event is ParentInvestWelcomeAction.ClickLearnMore) {
            analytics.trackLearnMoreCTATapped(glProduct = InvestBaseAnalytics.Product.PARENT_INVEST)
        } else if (event is ParentInvestWelcomeAction.ClickGetStarted) {
            analytics.trackStartInvestingCTATapped(glProduct = InvestBaseAnalytics.Product.PARENT_INVEST)
        }
    }
}
