/*
 * Turns each new state into emissions on the subjects held by the previous UI model, then returns
 * that same instance. The UI model object itself never changes, and only its subjects carry
 * updates to the presenter.
 */
package me.greenlight.app.refresh.parent.settings.cards.replace

import io.reactivex.functions.BiFunction

internal class ReplaceCardReducer :
        BiFunction<ReplaceCardUiModel, ReplaceCardState, ReplaceCardUiModel> {
    override fun apply(
        previousModel: ReplaceCardUiModel,
        state: ReplaceCardState
    ): ReplaceCardUiModel {
        when (state) {
            is ReplaceCardState.Loading -> {
                previousModel.loadingDataModel.onNext(ReplaceCardDataModel.LoadingDataModel)
            }
            is ReplaceCardState.ReviewTransactionsStarted -> {
                previousModel.recentTransactionDataModel.onNext(
                    ReplaceCardDataModel.RecentTransactionDataModel(
                        state.transactions
                    )
                )
            }
            is ReplaceCardState.DisputeTransactionClicked -> {
                previousModel.callCustomerServiceDataModel.onNext(
                    ReplaceCardDataModel.CallCustomerServiceDataModel
                )
            }
            is ReplaceCardState.ConfirmClicked -> {
                previousModel.toastDataModel.onNext(
                    ReplaceCardDataModel.ToastDataModel(state.message)
                )
                // The toast is pushed before navigation, so for Success the toast subject emits
                // first. Other ConfirmClicked subtypes get only the toast.
                if (state is ReplaceCardState.ConfirmClicked.Success) {
                    previousModel.navigateDataModel.onNext(
                        ReplaceCardDataModel.NavigateDataModel(state)
                    )
                }
            }
            is ReplaceCardState.ChangeAddressClicked -> {
                // When isEligibleToChangeAddress is true, nothing is emitted; when it is false,
                // the customer-service data model is emitted.
                if (state.isEligibleToChangeAddress.not()) {
                    previousModel.callCustomerServiceDataModel.onNext(
                        ReplaceCardDataModel.CallCustomerServiceDataModel
                    )
                }
            }
            else -> {}
        }
        return previousModel
    }
}
