/*
 * Hands the dashboard use case, reducer and default UI model to BaseViewModel, then logs analytics
 * for selected user actions after dispatching them.
 */
package me.greenlight.domain.invest.dashboard

import javax.inject.Inject

import me.greenlight.domain.invest.dashboard.parent.InvestDashboardAnalytics
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel

class InvestDashboardViewModel @Inject constructor(
    useCase: InvestDashboardUseCase,
    private val analytics: InvestDashboardAnalytics,
) : BaseViewModel<
        InvestDashboardAction,
        InvestDashboardState,
        InvestDashboardUiModel
        >(
            actionProcessor = UseCaseTransformer(useCase),
            reducer = InvestDashboardReducer(),
            initialModel = InvestDashboardUiModel.default(),
            name = "InvestDashboardViewModel"
        ) {
    // Every event goes to super.dispatch first, so analytics never replaces normal processing. At
    // most one tracking call follows, chosen by the event's type, and each passes the event's
    // isParentInvest flag. Events of any other type are dispatched but not tracked.
    override fun dispatch(event: InvestDashboardAction) {
        super.dispatch(event)

        if (event is InvestDashboardAction.ClickCashToInvest) {
            analytics.trackFundTapped(event.isParentInvest)
        } else if (event is InvestDashboardAction.LogViewCompanyStock) {
            analytics.trackStockTapped(event.isParentInvest)
        } else if (event is InvestDashboardAction.LogViewFund) {
            analytics.trackETFsTapped(event.isParentInvest)
        } else if (event is InvestDashboardAction.ClickRecommendedETF) {
            analytics.trackRecommendedETFsTapped(event.isParentInvest)
        } else if (event is InvestDashboardAction.ClickNuggetSection) {
            analytics.trackContentTapped(event.isParentInvest)
        } else if (event is InvestDashboardAction.ClickOnIndividualHoldingsRow) {
            analytics.trackRecurringInvestmentsTapped(event.isParentInvest)
        } else if (event is InvestDashboardAction.LogDashboardViewed) {
            analytics.trackInvestDashboardScreenViewed(event.isParentInvest)
        }
    }
}
