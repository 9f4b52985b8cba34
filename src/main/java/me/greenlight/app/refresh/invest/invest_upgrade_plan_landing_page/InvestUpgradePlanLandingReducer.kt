/*
 * Turns a page state into the next UI model. Navigated, Noop, the four click states and
 * ExperimentChecked all return previousModel unchanged, so none of them changes what the view
 * renders.
 */
package me.greenlight.app.refresh.invest.invest_upgrade_plan_landing_page

import io.reactivex.functions.BiFunction

class InvestUpgradePlanLandingReducer() : BiFunction<InvestUpgradePlanLandingUiModel, InvestUpgradePlanLandingState, InvestUpgradePlanLandingUiModel> {
    override fun apply(
        previousModel: InvestUpgradePlanLandingUiModel,
        state: InvestUpgradePlanLandingState
    ): InvestUpgradePlanLandingUiModel {
        // This when is used as an expression over a sealed type, so it must be exhaustive. Adding
        // a new state subclass breaks compilation until it has a branch here.
        return when (state) {
            InvestUpgradePlanLandingState.Navigated,
            InvestUpgradePlanLandingState.Noop -> previousModel
            is InvestUpgradePlanLandingState.ErrorMessage -> throw NotImplementedError()
            is InvestUpgradePlanLandingState.Error -> throw NotImplementedError()
            is InvestUpgradePlanLandingState.GenericError -> throw NotImplementedError()
            is InvestUpgradePlanLandingState.CheckOutButtonClicked,
            is InvestUpgradePlanLandingState.UpGradeOptionsClicked,
            is InvestUpgradePlanLandingState.UpgradeToInvestClicked,
            is InvestUpgradePlanLandingState.GetStartedClicked,
            is InvestUpgradePlanLandingState.ExperimentChecked -> previousModel
        }
    }

    companion object {
        private val TAG = InvestUpgradePlanLandingReducer::class.java.simpleName
    }
}
