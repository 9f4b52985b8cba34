/*
 * One-off outputs for transaction details, each holding just a URL: the support link or the
 * clicked note image's address.
 */
package me.greenlight.dtc.recentactivity.details

sealed class TransactionDetailsSideEffect {
    data class SupportClickedSideEffect(
        val supportUrl: String
    ) : TransactionDetailsSideEffect()

    data class NoteImageClickedSideEffect(
        val imageUrl: String
    ) : TransactionDetailsSideEffect()
}
