/*
 * Closed set of results that ActivateCardReducer folds into the UI model. Data classes carry
 * payloads such as a toast message or card asset type, while objects are payload-free signals.
 */
package me.greenlight.debit.v1.activate

import me.greenlight.platform.arch.legacy.base.BaseState
import me.greenlight.platform.core.data.card.CardAssetType
import me.greenlight.platform.refresh.ToastMessage

sealed class ActivateCardState : BaseState() {
    data class ValidationCompleted(val isCompleteDate: Boolean) : ActivateCardState()
    data class ShowToast(val message: ToastMessage) : ActivateCardState()
    data class CardActivationError(val message: String) : ActivateCardState()
    data class ActivateCardStarted(val shouldSetDebitPin: Boolean, val cardAssetType: CardAssetType) :
        ActivateCardState()

    /**
     * Not matched by ActivateCardReducer, so it takes the else branch and changes nothing.
     */
    data class CardAsset(val cardAssetType: CardAssetType) : ActivateCardState()
    object NavigateToDebitPinChangeForm : ActivateCardState()
    object NavigateBack : ActivateCardState()
    object Navigated : ActivateCardState()
    object Loading : ActivateCardState()
    object Noop : ActivateCardState()
}
