/*
 * Turns each new state into a ui-model update by side effect and always returns the previous model
 * unchanged.
 */
package me.greenlight.domain.invest.terms_and_conditions

import io.reactivex.functions.BiFunction

class TermsAndConditionsReducer : BiFunction<TermsAndConditionsUiModel, TermsAndConditionsState, TermsAndConditionsUiModel> {
    override fun apply(
        previousModel: TermsAndConditionsUiModel,
        state: TermsAndConditionsState
    ): TermsAndConditionsUiModel {

        // Only a Success state emits anything, sending its response through the acceptResponse
        // subject. Every other state passes through with no emission.
        if (state is TermsAndConditionsState.AcceptTermsAndConditions.Success) {
            previousModel.acceptResponse.onNext(TermsAndConditionsDataModel.AcceptTermsAndConditions(state.response))
        }

        return previousModel
    }

    companion object {
        private const val TAG = "TermsAndConditionsReducer"
    }
}
