/*
 * Compose content for the recent transactions section, reading the fragment's
 * recentTransactionsState on each composition and forwarding transaction and header clicks to the
 * fragment's view model as user actions.
 */
package me.greenlight.credit.home

import androidx.compose.runtime.Composable
import me.greenlight.credit.home.transactions.compose.RecentTransactions
import me.greenlight.credit.home.transactions.compose.Transaction

private class CreditHomeFragmentRecentTransactionsContent(
    private val fragment: CreditHomeFragment,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The list shows only when visible and not in error; while loading it still renders with
        // showLoading set, so the error flag takes priority over loading.
        if (fragment.recentTransactionsState.isVisible && !fragment.recentTransactionsState.isError) RecentTransactions(
            onTransactionClick = { transaction: Transaction ->
                fragment.viewModel.dispatch(
                    CreditHomeUserAction.ClickTransactionDetails(
                        transaction
                    )
                )
            },
            onNavigationHeaderClick = {
                fragment.viewModel.dispatch(CreditHomeUserAction.ClickShowRecentTransactions)
            },
            showLoading = fragment.recentTransactionsState.isLoading,
            transactions = fragment.recentTransactionsState.values
        )
    }

}
