/*
 * Folds each state into the UI model without replacing it. A successful accept pushes its response
 * to the acceptResponse subject. Every state returns the same previous instance.
 */
package me.greenlight.invest.termsandconditions

import io.reactivex.functions.BiFunction

class TermsAndConditionsReducer : BiFunction<TermsAndConditionsUiModel,
    TermsAndConditionsState,
    TermsAndConditionsUiModel> {
    override fun apply(
        previousModel: TermsAndConditionsUiModel,
        state: TermsAndConditionsState
    ): TermsAndConditionsUiModel {
        // Other states, including failures, emit nothing.
        if (state is TermsAndConditionsState.AcceptTermsAndConditions.Success)  {
            previousModel.acceptResponse.onNext(TermsAndConditionsDataModel.AcceptTermsAndConditions(state.response))
        }
        return previousModel
    }
}
