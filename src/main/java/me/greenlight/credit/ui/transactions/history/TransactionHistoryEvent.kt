/*
 * Defines the one-off events the transaction history screen can emit: open a file under a title,
 * or show an error message.
 */
package me.greenlight.credit.ui.transactions.history

import java.io.File

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.ui.event.UiEvent

@ExcludeFromGeneratedCoverageReport
sealed class TransactionHistoryEvent : UiEvent() {
    data class OpenFile(val title: String, val file: File) : TransactionHistoryEvent()
    data class ShowToastError(val errorMessage: String) : TransactionHistoryEvent()
}
