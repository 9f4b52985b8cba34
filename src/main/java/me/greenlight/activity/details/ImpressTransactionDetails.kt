/*
 * Reports a transaction-details impression to analytics only when the current state holds loaded
 * data; every other state sends nothing.
 */
package me.greenlight.activity.details

import androidx.compose.runtime.State
import me.greenlight.activity.ActivityAnalytics
import me.greenlight.platform.foundation.Analytics

internal fun Analytics.impressTransactionDetails(transactionDetailsState: State<TransactionDetailsViewModel.State>) {
  val state = transactionDetailsState.value

  if (state is TransactionDetailsViewModel.State.Data) {
    ActivityAnalytics.impressTransactionDetails(this, state.transactionDetails)
  }
}
