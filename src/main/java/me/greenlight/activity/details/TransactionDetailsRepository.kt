/*
 * Fetches the details of one transaction from the activity API. It picks one of three paths: the
 * child-scoped details endpoint, a search of the parent's funding history, or the plain details
 * endpoint.
 */
package me.greenlight.activity.details

import me.greenlight.activity.data.ActivityApi
import me.greenlight.activity.data.TransactionDetails

class TransactionDetailsRepository(
    private val api: ActivityApi,
) {

    suspend fun transactionDetails(
        id: String,
        type: String,
        showNoteAsInfoLine: Boolean,
        childId: Int? = null,
    ): TransactionDetails {
        // Order matters: a non-null childId always goes to the child-scoped endpoint, even for a
        // listed type. For example, type "deposit" with no childId is looked up in the funding
        // history.
        return if (childId != null) {
            api.transactionDetails(id, type, showNoteAsInfoLine, childId)
        } else if (isUnsupportedType(type)) {
            getParentTransactionDetailsById(id)
        } else {
            api.transactionDetails(id, type, showNoteAsInfoLine)
        }
    }

    // Looks the transaction up in the parent's funding history (pending and posted)
    private suspend fun getParentTransactionDetailsById(transactionId: String): TransactionDetails {
        val response = api.parentFundingHistory()
        // first throws NoSuchElementException when no pending or posted entry has a matching id,
        // compared ignoring case.
        return (response.data.pending + response.data.posted)
            .first { it.id.equals(transactionId, ignoreCase = true) }.details
    }

    private fun isUnsupportedType(type: String): Boolean {
        val unsupportedTypes = listOf(
            "WALLET_TRANSFER",
            "INVEST_TRANSFER",
            "DEPOSIT",
            "WITHDRAWAL",
            "FEE",
            "SUBSCRIPTION_SERVICE_FEE",
            "REVERSAL",
            "REFUND"
        )

        // Matching ignores case, so "Refund" counts the same as "REFUND".
        return unsupportedTypes.any { it.equals(type, ignoreCase = true) }
    }
}
