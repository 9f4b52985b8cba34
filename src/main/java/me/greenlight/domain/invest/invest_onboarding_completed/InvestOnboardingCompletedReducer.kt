/*
 * Reducer that returns the previous UI model for every state, because its `when` has only an
 * `else` branch; no state changes the UI model.
 */
package me.greenlight.domain.invest.invest_onboarding_completed

import io.reactivex.functions.BiFunction

class InvestOnboardingCompletedReducer :
    BiFunction<
            ParentFundsChildUiModel, InvestOnboardingCompletedState, ParentFundsChildUiModel
            > {
    override fun apply(
        previousModel: ParentFundsChildUiModel,
        state: InvestOnboardingCompletedState
    ): ParentFundsChildUiModel {
        return when (state) {
            else -> previousModel
        }
    }
}
