/*
 * Computes the next UI model of the welcome screen from the previous one and a new state, as an
 * RxJava BiFunction.
 */
package me.greenlight.app.refresh.invest.child_invest_welcome

import io.reactivex.functions.BiFunction

class ChildInvestWelcomeReducer :
    BiFunction<ChildInvestWelcomeUiModel, ChildInvestWelcomeState, ChildInvestWelcomeUiModel> {
    override fun apply(
        previousModel: ChildInvestWelcomeUiModel,
        state: ChildInvestWelcomeState
    ): ChildInvestWelcomeUiModel = when (state) {
        // Every listed state, including the error states, returns previousModel unchanged, so
        // these states never alter the UI model.
        ChildInvestWelcomeState.Navigated,
        ChildInvestWelcomeState.Noop,
        ChildInvestWelcomeState.GenericError,
        is ChildInvestWelcomeState.Error,
        is ChildInvestWelcomeState.ErrorMessage -> previousModel

    }

    companion object {
        private val TAG = ChildInvestWelcomeReducer::class.java.simpleName
    }
}
