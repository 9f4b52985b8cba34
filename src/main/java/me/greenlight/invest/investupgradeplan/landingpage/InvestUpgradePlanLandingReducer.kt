/*
 * Folds each landing state into the UI model; no branch builds a new model, so every state it
 * handles returns the previous one untouched.
 */
package me.greenlight.invest.investupgradeplan.landingpage

import io.reactivex.functions.BiFunction
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
class InvestUpgradePlanLandingReducer : BiFunction<InvestUpgradePlanLandingUiModel, InvestUpgradePlanLandingState, InvestUpgradePlanLandingUiModel> {

    /**
     * For example, CheckoutOrGetStartedClicked(true), AnalyticsScreenViewEventLogged and
     * OnboardingStatusError match no listed case and reach else, which returns previousModel.
     */
    override fun apply(
        previousModel: InvestUpgradePlanLandingUiModel,
        state: InvestUpgradePlanLandingState,
    ) = when (state) {
        is InvestUpgradePlanLandingState.Navigated,
        is InvestUpgradePlanLandingState.Noop,
        is InvestUpgradePlanLandingState.OpenPlanOptions,
        is InvestUpgradePlanLandingState.ShowExploreInvestSection -> previousModel
        is InvestUpgradePlanLandingState.GenericError -> throw NotImplementedError()
        is InvestUpgradePlanLandingState.Error -> throw NotImplementedError()
        is InvestUpgradePlanLandingState.ErrorMessage -> throw NotImplementedError()
        else -> previousModel
    }
}
