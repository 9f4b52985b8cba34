/*
 * Folds each state into the previous UI model: InitialState copies in its credit-card flag,
 * Loading pushes a loading payload, and other states return the model unchanged.
 */
package me.greenlight.plan.cancel

import io.reactivex.functions.BiFunction

class CancelAccountReducer : BiFunction<CancelAccountUiModel, CancelAccountState, CancelAccountUiModel> {

    companion object {
        private val TAG = CancelAccountReducer::class.java.simpleName
    }

    override fun apply(
        previousModel: CancelAccountUiModel,
        state: CancelAccountState
    ): CancelAccountUiModel {
        var updatedUiModel = previousModel
        when (state) {
            is CancelAccountState.InitialState -> {
                updatedUiModel =
                    previousModel.copy(
                        showCreditCardActive = state.showCreditCardActive
                    )
            }
            is CancelAccountState.Loading -> {
                // Side effect through the existing subject; the returned model is the same
                // instance.
                previousModel.loading.onNext(CancelAccountDataModel.LoadingDataModel(true))
            }
            else -> Unit
        }
        return updatedUiModel
    }
}
