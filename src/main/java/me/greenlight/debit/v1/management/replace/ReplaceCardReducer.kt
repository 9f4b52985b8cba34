/*
 * Folds each replace-card state into the UI model by pushing a data model onto the matching
 * subject rather than building a new model. Most handled states emit once. ConfirmClicked can emit
 * twice, ChangeAddressClicked can emit nothing, and unmatched states are ignored.
 */
package me.greenlight.debit.v1.management.replace

import io.reactivex.functions.BiFunction
import me.greenlight.debit.v1.management.replace.ReplaceCardDataModel.CallCustomerServiceDataModel
import me.greenlight.debit.v1.management.replace.ReplaceCardDataModel.LoadingDataModel
import me.greenlight.debit.v1.management.replace.ReplaceCardDataModel.NavigateDataModel
import me.greenlight.debit.v1.management.replace.ReplaceCardDataModel.RecentTransactionDataModel
import me.greenlight.debit.v1.management.replace.ReplaceCardDataModel.ShippingOptionsDataModel
import me.greenlight.debit.v1.management.replace.ReplaceCardDataModel.ToastDataModel

internal class ReplaceCardReducer : BiFunction<ReplaceCardUiModel, ReplaceCardState, ReplaceCardUiModel> {

  /**
   * Returns the same previousModel instance it received, so the UI model's identity never changes
   * and all output travels through its subjects.
   */
  override fun apply(previousModel: ReplaceCardUiModel, state: ReplaceCardState): ReplaceCardUiModel = previousModel.apply {
    when (state) {
      is ReplaceCardState.Loading -> previousModel.loadingDataModel.onNext(LoadingDataModel)
      is ReplaceCardState.ReviewTransactionsStarted -> previousModel
        .recentTransactionDataModel
        .onNext(RecentTransactionDataModel(state.transactions))
      is ReplaceCardState.DisputeTransactionClicked -> previousModel
        .callCustomerServiceDataModel
        .onNext(CallCustomerServiceDataModel)
      is ReplaceCardState.ConfirmClicked -> {
        // Every ConfirmClicked outcome shows its toast. For example, a Success state emits a
        // ToastDataModel and then a NavigateDataModel, in that order.
        previousModel.toastDataModel.onNext(ToastDataModel(state.message))
        if (state is ReplaceCardState.ConfirmClicked.Success) {
          previousModel.navigateDataModel.onNext(NavigateDataModel(state))
        }
      }
      is ReplaceCardState.ShowShippingOptions -> previousModel
        .shippingOptions
        .onNext(ShippingOptionsDataModel(state.shouldShowShippingOptions))
      is ReplaceCardState.ChangeAddressClicked -> {
        // An eligible user gets no emission here; only isEligibleToChangeAddress false routes to
        // call customer service.
        if (!state.isEligibleToChangeAddress) {
          previousModel.callCustomerServiceDataModel.onNext(CallCustomerServiceDataModel)
        }
      }
      else -> Unit
    }
  }
}
