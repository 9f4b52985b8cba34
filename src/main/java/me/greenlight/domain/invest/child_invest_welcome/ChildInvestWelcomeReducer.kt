/*
 * Folds each ChildInvestWelcomeState into the next UI model. Every current state returns
 * previousModel unchanged, so the UI model stays as the view model started it.
 */
package me.greenlight.domain.invest.child_invest_welcome

import io.reactivex.functions.BiFunction

class ChildInvestWelcomeReducer : BiFunction<ChildInvestWelcomeUiModel, ChildInvestWelcomeState, ChildInvestWelcomeUiModel> {

    /**
     * The when expression has no else branch over the sealed class, so a new state fails
     * compilation until a case is added.
     */
    override fun apply(previousModel: ChildInvestWelcomeUiModel, state: ChildInvestWelcomeState): ChildInvestWelcomeUiModel = when (state) {
        ChildInvestWelcomeState.Navigated -> previousModel
        ChildInvestWelcomeState.Noop -> previousModel
        ChildInvestWelcomeState.GenericError -> previousModel
        is ChildInvestWelcomeState.ErrorMessage -> previousModel
        is ChildInvestWelcomeState.Error -> previousModel
    }

    companion object {
        private val TAG: String = ChildInvestWelcomeReducer::class.java.simpleName
    }

}
