/*
 * Folds each state into the UI model; only a successful accept does anything, and every other
 * state leaves the model as it was. The reducer never copies the model. It pushes the accept
 * response into the model's acceptResponse subject and returns the same instance, so the subject
 * the presenter subscribed to stays the one that receives data.
 */
package me.greenlight.app.refresh.invest.terms_and_conditions

import io.reactivex.functions.BiFunction

class TermsAndConditionsReducer
    : BiFunction<TermsAndConditionsUiModel, TermsAndConditionsState, TermsAndConditionsUiModel> {
    override fun apply(
        previousModel: TermsAndConditionsUiModel,
        state: TermsAndConditionsState
    ): TermsAndConditionsUiModel {
        when (state) {
            is TermsAndConditionsState.Navigated -> {
            }
            is TermsAndConditionsState.Noop -> {
            }
            is TermsAndConditionsState.GenericError -> {
            }
            is TermsAndConditionsState.Error -> {
            }
            is TermsAndConditionsState.ErrorMessage -> {
            }
            is TermsAndConditionsState.TermsAcceptClicked -> {
            }
            is TermsAndConditionsState.InvestmentAgreementClicked -> {
            }
            is TermsAndConditionsState.CustomerAgreementClicked -> {
            }

            is TermsAndConditionsState.AcceptTermsAndConditions.Success -> {
                // Because acceptResponse is a BehaviorSubject, a subscriber that attaches after
                // this call still receives the most recent response.
                previousModel.acceptResponse.onNext(
                    TermsAndConditionsDataModel.AcceptTermsAndConditions(
                        acceptResponse = state.response
                    )
                )
            }
            is TermsAndConditionsState.AcceptTermsAndConditions.Error -> {
            }
        }
        return previousModel
    }

    companion object {
        private val TAG = TermsAndConditionsReducer::class.java.simpleName
    }
}
