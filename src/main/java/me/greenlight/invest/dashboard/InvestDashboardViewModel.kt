/*
 * Drives the dashboard by passing each action to the base view model, with the use case as action
 * processor and InvestDashboardReducer folding results into the UI model, starting from its
 * default. After that hand-off, dispatch also logs a tap or screen-view analytics event for
 * selected actions. Each event passes along the action's parent-invest flag so tracking can tell
 * parent from child invest.
 */
package me.greenlight.invest.dashboard

import javax.inject.Inject
import me.greenlight.invest.dashboard.parent.InvestDashboardAnalytics
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel

@ExcludeFromGeneratedCoverageReport
class InvestDashboardViewModel @Inject constructor(
    useCase: InvestDashboardUseCase,
    private val analytics: InvestDashboardAnalytics
) : BaseViewModel<InvestDashboardAction, InvestDashboardState, InvestDashboardUiModel>(
    actionProcessor = UseCaseTransformer(useCase),
    reducer = InvestDashboardReducer(),
    initialModel = InvestDashboardUiModel.default(),
    name = "InvestDashboardViewModel"
) {
    override fun dispatch(event: InvestDashboardAction) {
        // The base dispatch always runs first, so every action reaches the processing pipeline
        // before any analytics call is made.
        super.dispatch(event)

        when (event) {
            is InvestDashboardAction.ClickCashToInvest -> {
                analytics.trackFundTapped(isParentInvest = event.isParentInvest)
            }
            is InvestDashboardAction.LogViewCompanyStock -> {
                analytics.trackStockTapped(isParentInvest = event.isParentInvest)
            }
            is InvestDashboardAction.LogViewFund -> {
                analytics.trackETFsTapped(isParentInvest = event.isParentInvest)
            }
            is InvestDashboardAction.ClickRecommendedETF -> {
                analytics.trackRecommendedETFsTapped(isParentInvest = event.isParentInvest)
            }
            is InvestDashboardAction.ClickNuggetSection -> {
                analytics.trackContentTapped(isParentInvest = event.isParentInvest)
            }
            is InvestDashboardAction.ClickOnIndividualHoldingsRow -> {
                analytics.trackRecurringInvestmentsTapped(isParentInvest = event.isParentInvest)
            }
            is InvestDashboardAction.LogDashboardViewed -> {
                analytics.trackInvestDashboardScreenViewed(isParentInvest = event.isParentInvest)
            }
            else -> Unit
        }
    }
}
