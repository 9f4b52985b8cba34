/*
 * Folds each new dashboard state into the previous UI model to produce the next one. Only the
 * success states of the recommended-fund and risk-profile-status requests change anything, each by
 * copying its response into the matching field; every other state, errors included, returns the
 * previous model unchanged.
 */
package me.greenlight.app.refresh.invest.dashboard

import io.reactivex.functions.BiFunction

class InvestDashboardReducer : BiFunction<InvestDashboardUiModel, InvestDashboardState, InvestDashboardUiModel> {

    companion object {
        private val TAG = InvestDashboardReducer::class.java.simpleName
    }

    override fun apply(
        previousModel: InvestDashboardUiModel,
        state: InvestDashboardState
    ): InvestDashboardUiModel {
        // Starts from the previous model, so any state without an assignment below yields it as
        // is.
        var model = previousModel

        when (state) {
            is InvestDashboardState.RecommendedFundStarted.Success -> {
                // copy replaces only the fund response and carries every other field over; an
                // error state leaves the last successful response in place rather than clearing
                // it.
                model = model.copy(recommendedFundResponse = state.recommendedFundResponse)
            }
            is InvestDashboardState.RecommendedFundStarted.Error -> {

            }
            is InvestDashboardState.InvestRiskProfileStatusStarted.Success -> {
                model = model.copy(investRiskProfileStatusResponse = state.investRiskProfileStatusResponse)
            }
            is InvestDashboardState.InvestRiskProfileStatusStarted.Error -> {

            }
            // Click and navigation states carry no data for the model, so they pass through
            // without changing it.
            InvestDashboardState.ETFClicked -> {

            }
            InvestDashboardState.CompanyStockClicked -> {}
            InvestDashboardState.TaxDocumentsClicked -> {}
            InvestDashboardState.InvestProfileClicked -> {}
            InvestDashboardState.InvestOptionsInfoClicked -> {}
            InvestDashboardState.RecommendedETFClicked -> {}
            InvestDashboardState.CashToInvestClicked -> {}
            InvestDashboardState.Navigated -> {}
            InvestDashboardState.Noop -> {}
            InvestDashboardState.MonthlyStatementsClicked -> {}
            InvestDashboardState.TradeConfirmationsClicked -> {}
            else -> {}
        }
        return model
    }

}
