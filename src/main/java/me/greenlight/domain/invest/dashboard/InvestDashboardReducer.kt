/*
 * Folds each dashboard state into the UI model. Lasting facts, such as whether a risk profile
 * exists or the credit-rewards settings, are written through copy into a new model. One-off
 * results are pushed onto the model's subjects instead, and the same model instance is returned
 * unchanged. The presenter forwards those subject events to the view, and any state not listed
 * here leaves the model as it was.
 */
package me.greenlight.domain.invest.dashboard

import io.reactivex.functions.BiFunction

class InvestDashboardReducer : BiFunction<InvestDashboardUiModel, InvestDashboardState, InvestDashboardUiModel> {
    override fun apply(previousModel: InvestDashboardUiModel, state: InvestDashboardState) =
        previousModel.run {
            when (state) {
                is InvestDashboardState.RecommendedEtfFetched.Success -> {
                    // True only when the fetched list response is non-null; a successful fetch
                    // with a null body marks the profile as unavailable.
                    copy(isUserRiskProfileAvailable = state.recommendedEtfListResponse != null)
                }
                is InvestDashboardState.InvestRiskProfileStatusStarted.Success -> {
                    // Emitted as an event rather than stored, so the view gets the response once
                    // through the presenter's subject subscription.
                    investRiskProfileStatusStarted.onNext(
                        InvestDashboardModel.InvestRiskProfileStatusStartedSuccess(
                            state.investRiskProfileStatusResponse
                        )
                    )
                    this
                }
                is InvestDashboardState.ShowCreditRewardsComponent -> {
                    // Once set, isCreditRewardsEnabled stays true, because no branch here sets it
                    // back to false.
                    copy(
                        isCreditRewardsEnabled = true,
                        creditRewardsState = state.creditCardRewardState
                    )
                }
                is InvestDashboardState.HideStockTileParentInvestStandardPlan ->{
                    // A signal with no data, sent on its own subject, after which the model is
                    // returned unchanged.
                    hideStockTileInvestForParent.onNext(
                        InvestDashboardModel.HideStockTileParentInvestStandardPlan
                    )
                   this
                }
                else -> this
            }
        }


    private companion object {
        const val TAG = "InvestDashboardReducer"
    }
}
