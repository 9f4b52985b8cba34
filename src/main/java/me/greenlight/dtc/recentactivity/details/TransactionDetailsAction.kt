/*
 * Closed set of inputs for transaction details: a start request carrying the id, an optional type
 * and a cache directory, plus support and note-image clicks.
 */
package me.greenlight.dtc.recentactivity.details

import java.io.File

sealed class TransactionDetailsAction {

    data class Start(
        val transactionId: Int,
        val type: String?,
        val cacheDir: File
    ) : TransactionDetailsAction()

    object SupportClicked : TransactionDetailsAction()
    data class NoteImageClicked(
        val imageUrl: String,
    ) : TransactionDetailsAction()
}
