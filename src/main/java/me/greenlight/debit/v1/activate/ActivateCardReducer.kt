/*
 * Folds each ActivateCardState into the screen's ActivateCardUiModel, mostly by pushing data
 * models into the model's PublishSubjects rather than building new values. Only
 * ActivateCardStarted returns a new model, made via copy. The other handled states emit and then
 * return the same instance, and unhandled states pass through untouched. Observers receive the
 * emissions in the order written.
 */
package me.greenlight.debit.v1.activate

import io.reactivex.functions.BiFunction
import me.greenlight.debit.v1.activate.ActivateCardDataModel.ActivationErrorDataModel
import me.greenlight.debit.v1.activate.ActivateCardDataModel.AssetTypeDataModel
import me.greenlight.debit.v1.activate.ActivateCardDataModel.LoadingDataModel
import me.greenlight.debit.v1.activate.ActivateCardDataModel.NextButtonDataModel
import me.greenlight.debit.v1.activate.ActivateCardDataModel.ToastDataModel
import me.greenlight.debit.v1.activate.ActivateCardDataModel.ValidationDataModel

class ActivateCardReducer : BiFunction<ActivateCardUiModel, ActivateCardState, ActivateCardUiModel> {
    override fun apply(previousModel: ActivateCardUiModel, state: ActivateCardState): ActivateCardUiModel {
        return when (state) {
            is ActivateCardState.Loading -> {
                // Next is disabled before loading is shown. The same instance is returned, so
                // observers react only to these two emissions.
                previousModel.nextButton.onNext(NextButtonDataModel(false))
                previousModel.loading.onNext(LoadingDataModel(true))
                previousModel
            }
            is ActivateCardState.ActivateCardStarted -> {
                // The data class copy reuses the same subject references, so the emissions made in
                // apply reach observers already subscribed to the old model.
                previousModel.copy(
                    isLaunched = true,
                    shouldSetDebitPin = state.shouldSetDebitPin
                ).apply {
                    // Next starts disabled here and is enabled only once ValidationCompleted
                    // reports a complete date.
                    nextButton.onNext(NextButtonDataModel(isEnabled = false, shouldSetDebitPin = state.shouldSetDebitPin))
                    loading.onNext(LoadingDataModel(isLoading = false))
                    cardAssetType.onNext(AssetTypeDataModel(cardAssetType = state.cardAssetType))
                }
            }
            is ActivateCardState.ValidationCompleted -> {
                // One flag drives both the validation display and Next. For example,
                // isCompleteDate false disables Next again.
                previousModel.validate.onNext(ValidationDataModel(state.isCompleteDate))
                previousModel.nextButton.onNext(NextButtonDataModel(state.isCompleteDate))
                previousModel
            }
            is ActivateCardState.ShowToast -> {
                previousModel.loading.onNext(LoadingDataModel(isLoading = false))
                previousModel.toast.onNext(ToastDataModel(state.message))
                previousModel
            }
            is ActivateCardState.CardActivationError -> {
                previousModel.loading.onNext(LoadingDataModel(isLoading = false))
                previousModel.activationError.onNext(ActivationErrorDataModel(state.message))
                // Next is re-enabled after an error, reversing the Loading branch, so activation
                // can be tried again.
                previousModel.nextButton.onNext(NextButtonDataModel(true))
                previousModel
            }
            else -> previousModel
        }
    }
}
