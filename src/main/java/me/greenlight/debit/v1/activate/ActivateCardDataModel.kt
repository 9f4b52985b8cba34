/*
 * Defines the closed set of payloads the view renders, each carrying one piece of screen state
 * such as loading, button enablement, date completeness or an error.
 */
package me.greenlight.debit.v1.activate

import me.greenlight.platform.core.data.card.CardAssetType
import me.greenlight.platform.refresh.ToastMessage

sealed class ActivateCardDataModel {

    data class AssetTypeDataModel(val cardAssetType: CardAssetType) : ActivateCardDataModel()
    data class ValidationDataModel(val isCompleteDate: Boolean) : ActivateCardDataModel()
    /**
     * The null default lets a caller send enablement alone.
     */
    data class NextButtonDataModel(val isEnabled: Boolean, val shouldSetDebitPin: Boolean? = null) : ActivateCardDataModel()
    data class LoadingDataModel(val isLoading: Boolean) : ActivateCardDataModel()
    data class ToastDataModel(val toastMessage: ToastMessage) : ActivateCardDataModel()
    data class ActivationErrorDataModel(val message: String) : ActivateCardDataModel()
}
