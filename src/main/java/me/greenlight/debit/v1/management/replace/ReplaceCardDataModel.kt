/*
 * Defines the closed set of render payloads for the replace-card screen; each subclass carries
 * only the data one view update needs, and the two objects carry none.
 */
package me.greenlight.debit.v1.management.replace

import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.repository.model.HistoryItem

sealed class ReplaceCardDataModel {
  object LoadingDataModel : ReplaceCardDataModel()
  data class NavigateDataModel(val state: ReplaceCardState) : ReplaceCardDataModel()
  data class ToastDataModel(val message: ToastMessage) : ReplaceCardDataModel()
  data class ShippingOptionsDataModel(val shouldShowShippingOptions: Boolean) : ReplaceCardDataModel()
  data class RecentTransactionDataModel(val transactions: List<HistoryItem>) : ReplaceCardDataModel()
  object CallCustomerServiceDataModel : ReplaceCardDataModel()
}
