/*
 * Folds each dashboard state into the UI model. Value-like states return a copy with changed
 * fields. Event-like states push onto a subject in the previous model and return that model
 * unchanged, so they reach subscribers without altering any field. Unlisted states leave the model
 * as is.
 */
package me.greenlight.invest.dashboard

import io.reactivex.functions.BiFunction
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
class InvestDashboardReducer : BiFunction<InvestDashboardUiModel, InvestDashboardState, InvestDashboardUiModel> {
    override fun apply(previousModel: InvestDashboardUiModel, state: InvestDashboardState): InvestDashboardUiModel {
        return when (state) {
            is InvestDashboardState.RecommendedEtfFetched.Success -> {
                // A null response marks the risk profile unavailable; any non-null response marks
                // it available.
                previousModel.copy(
                    isUserRiskProfileAvailable = state.recommendedEtfListResponse != null
                )
            }
            is InvestDashboardState.HideStockTileParentInvestStandardPlan -> {
                // copy() keeps the same subject instance, so subscribers attached earlier still
                // receive this emission.
                previousModel.hideStockTileInvestForParent.onNext(InvestDashboardModel.HideStockTileParentInvestStandardPlan)
                previousModel
            }

            is InvestDashboardState.InvestRiskProfileStatusStarted.Success -> {
                previousModel.investRiskProfileStatusStarted.onNext(InvestDashboardModel.InvestRiskProfileStatusStartedSuccess(state.investRiskProfileStatusResponse))
                previousModel
            }
            is InvestDashboardState.ShowCreditRewardsComponent -> {
                previousModel.copy(
                    isCreditRewardsEnabled = true,
                    creditRewardsState = state.creditCardRewardState,
                )
            }
            else -> previousModel
        }
    }
}
