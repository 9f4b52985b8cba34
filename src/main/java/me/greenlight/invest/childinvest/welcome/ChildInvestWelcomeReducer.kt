/*
 * Folds each new welcome state into the UI model.
 */
package me.greenlight.invest.childinvest.welcome

import io.reactivex.functions.BiFunction
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
class ChildInvestWelcomeReducer : BiFunction<ChildInvestWelcomeUiModel, ChildInvestWelcomeState, ChildInvestWelcomeUiModel> {
    override fun apply(previousModel: ChildInvestWelcomeUiModel, state: ChildInvestWelcomeState): ChildInvestWelcomeUiModel {
        // Every current state returns the previous UI model unchanged. Because the when is
        // exhaustive over the sealed state class, adding a state fails compilation until it gets a
        // branch here.
        return when (state) {
            is ChildInvestWelcomeState.Error,
            is ChildInvestWelcomeState.ErrorMessage,
            is ChildInvestWelcomeState.GenericError,
            is ChildInvestWelcomeState.Navigated,
            is ChildInvestWelcomeState.Noop -> previousModel
        }
    }
}
