/*
 * Inputs a transactions screen receives: viewing it with an optional user, going back, retrying
 * from a row or fullscreen prompt, loading the next page, and opening a tapped transaction.
 */
package me.greenlight.credit.home.transactions

sealed class TransactionsUserAction {
    data class ViewScreen(val transactionsUser: TransactionsUser?) : TransactionsUserAction()
    object ClickBack : TransactionsUserAction()
    object ClickTryAgainRow : TransactionsUserAction()
    object ClickTryAgainFullscreen : TransactionsUserAction()
    object LoadNextPage : TransactionsUserAction()
    data class OpenTransactionUserClicked(
        val transaction: TransactionRecyclerViewItem.TransactionRecyclerViewData
    ) : TransactionsUserAction()
}
