/*
 * Folds each new state into the UI model, and the fold keeps the previous UI model as it is.
 */
package me.greenlight.invest.investonboarding.completed

import io.reactivex.functions.BiFunction
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
class InvestOnboardingCompletedReducer : BiFunction<ParentFundsChildUiModel, InvestOnboardingCompletedState, ParentFundsChildUiModel> {
    /**
     * Returns previousModel unchanged, so no state alters the UI model.
     */
    override fun apply(previousModel: ParentFundsChildUiModel, state: InvestOnboardingCompletedState) = previousModel
}
