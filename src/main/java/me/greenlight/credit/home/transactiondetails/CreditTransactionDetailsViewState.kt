/*
 * Holds the details screen's state: the loaded transaction, loading flag and error flag.
 */
package me.greenlight.credit.home.transactiondetails

data class CreditTransactionDetailsViewState(
    val transactionDetail: CreditTransactionDetails? = null,
    val isLoading: Boolean = false,
    val showFullScreenError: Boolean = false
)
