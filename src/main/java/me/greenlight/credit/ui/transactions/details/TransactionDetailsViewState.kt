/*
 * Models the four screen states the view model publishes. Initial holds until arguments arrive and
 * Loading lasts while fetching. Error carries its texts and Content carries a header and rows.
 */
package me.greenlight.credit.ui.transactions.details

sealed class TransactionDetailsViewState {

    object Initial : TransactionDetailsViewState()

    object Loading : TransactionDetailsViewState()

    data class Error(
        val title: String,
        val description: String,
        val actionText: String
    ) : TransactionDetailsViewState()

    data class Content(
        val header: TransactionDetailsHeader = TransactionDetailsHeader(),
        val items: List<TransactionDetailsItem> = emptyList(),
    ) : TransactionDetailsViewState()
}
