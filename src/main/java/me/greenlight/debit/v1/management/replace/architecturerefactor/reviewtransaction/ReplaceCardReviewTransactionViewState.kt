/*
 * Holds the review-transaction screen's loading flag, title, notice subtitle and history-empty
 * flag; INITIAL_STATE starts loading with no history.
 */
package me.greenlight.debit.v1.management.replace.architecturerefactor.reviewtransaction

data class ReplaceCardReviewTransactionViewState(
    val isLoading: Boolean,
    val title: String,
    val noticeSubtitle: String,
    val isHistoryItemsEmpty: Boolean,
) {
    companion object {
        val INITIAL_STATE = ReplaceCardReviewTransactionViewState(true, "", "", true)
    }
}
