/*
 * Effects a transactions screen can emit: go back, open one transaction's details along with its
 * token, or report a user id for scrolling.
 */
package me.greenlight.credit.home.transactions

sealed class TransactionsSideEffect {
    object NavigateBack : TransactionsSideEffect()
    data class NavigateToTransactionDetails(
        val transactionToken: String,
        val transaction: TransactionRecyclerViewItem.TransactionRecyclerViewData
    ) : TransactionsSideEffect()

    data class SetScrollUserIdResult(val id: Int) : TransactionsSideEffect()
}
