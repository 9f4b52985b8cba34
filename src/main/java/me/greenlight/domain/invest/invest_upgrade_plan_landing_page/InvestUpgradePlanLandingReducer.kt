/*
 * Maps each landing-page state to the next UI model, given the previous one. It follows RxJava's
 * BiFunction, whose apply may throw.
 */
package me.greenlight.domain.invest.invest_upgrade_plan_landing_page

import io.reactivex.functions.BiFunction

class InvestUpgradePlanLandingReducer:
    BiFunction<InvestUpgradePlanLandingUiModel, InvestUpgradePlanLandingState,
            InvestUpgradePlanLandingUiModel> {
    companion object {
        private const val TAG = "InvestUpgradePlanLandingReducer"
    }

    @Throws(Exception::class)
    override fun apply(
        previousModel: InvestUpgradePlanLandingUiModel,
        state: InvestUpgradePlanLandingState,
    ): InvestUpgradePlanLandingUiModel {
        // No-op, navigated, plan-options and explore-section states return the previous model
        // unchanged, and the else branch does the same for any state not listed.
        return when (state) {
            InvestUpgradePlanLandingState.Noop,
            InvestUpgradePlanLandingState.Navigated, -> {
                previousModel
            }

            InvestUpgradePlanLandingState.GenericError -> TODO()
            is InvestUpgradePlanLandingState.Error -> TODO()
            is InvestUpgradePlanLandingState.ErrorMessage -> TODO()
            is InvestUpgradePlanLandingState.OpenPlanOptions -> previousModel
            is InvestUpgradePlanLandingState.ShowExploreInvestSection -> previousModel
            else -> previousModel
        }
    }
}
