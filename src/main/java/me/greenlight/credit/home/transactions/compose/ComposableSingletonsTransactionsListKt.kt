/*
 * Holds seven stored composable lambdas that render the transactions UI with fixed sample data and
 * no-op callbacks. Each value is a field of one object, so it is created once and reused on every
 * composition. The samples cover the empty-state title, a populated recent list, three list-item
 * variants, the no-transactions screen and the loading state.
 */
package me.greenlight.credit.home.transactions.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import me.greenlight.credit.dtc.R
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Title4

/**
 * Every member is an internal read-only lambda with no parameters, so callers inside the module
 * can only invoke it, not configure it.
 */
object `ComposableSingletons$TransactionsListKt` {

    /**
     * The text comes from a string resource, so it follows the device locale.
     */
    internal val `lambda_1`: @Composable () -> Unit =
        @Composable { Title4(Element.Text, stringResource(R.string.credit_home_transactions_emptyState)) }

    internal val `lambda_2`: @Composable () -> Unit = @Composable {
        // The badge goes only on the second transaction, which has a null display amount. The
        // first has an amount and no badge, so one list shows both item shapes.
        val hotDeal = TransactionBadge("+$33,333.00", null, "John", "neutral")
        val transactions = listOf(
            Transaction(
                accountName = "a-123",
                merchantName = "Merchant",
                transactionDate = "MM/DD/YYYY",
                transactionCategory = "Payment",
                displayTransactionAmount = "$1,000",
                transactionBadge = null,
                displayTransactionStatus = "Pending"
            ),
            Transaction(
                accountName = "a-124",
                merchantName = "Merchant",
                transactionDate = "MM/DD/YYYY",
                transactionCategory = "Payment",
                displayTransactionAmount = null,
                transactionBadge = hotDeal,
                displayTransactionStatus = "Pending"
            )
        )
        RecentTransactions(
            recentTransactions = transactions,
            onDismissHotDealOnboarding = {},
            onHotDealClick = {}
        )
    }

    /**
     * This is the badge-with-null-amount case on its own.
     */
    internal val `lambda_3`: @Composable () -> Unit = @Composable {
        TransactionsListItem(
            transaction = Transaction(
                accountName = "a123",
                merchantName = "Merchant",
                transactionDate = "MM/DD/YYYY",
                transactionCategory = "Payment",
                displayTransactionAmount = null,
                transactionBadge = TransactionBadge("+$33,333.00", null, "John", "neutral"),
                displayTransactionStatus = "Pending"
            ),
            onClick = {}
        )
    }

    /**
     * This is the amount-with-no-badge case on its own.
     */
    internal val `lambda_4`: @Composable () -> Unit = @Composable {
        TransactionsListItem(
            transaction = Transaction(
                accountName = "a123",
                merchantName = "Merchant",
                transactionDate = "MM/DD/YYYY",
                transactionCategory = "Payment",
                displayTransactionAmount = "$1,000",
                transactionBadge = null,
                displayTransactionStatus = "Pending"
            ),
            onClick = {}
        )
    }

    /**
     * Category and status are null here, leaving only the required fields for the item to lay out.
     */
    internal val `lambda_5`: @Composable () -> Unit = @Composable {
        TransactionsListItem(
            transaction = Transaction(
                accountName = "a123",
                merchantName = "Merchant",
                transactionDate = "MM/DD/YYYY",
                transactionCategory = null,
                displayTransactionAmount = "$1,000",
                transactionBadge = null,
                displayTransactionStatus = null
            ),
            onClick = {}
        )
    }

    internal val `lambda_6`: @Composable () -> Unit = @Composable {
        NoTransactions(onNavigationHeaderClick = {})
    }

    /**
     * No list is passed, so the call falls back to the parameter's default while the loading flag
     * is set.
     */
    internal val `lambda_7`: @Composable () -> Unit = @Composable {
        RecentTransactions(
            onDismissHotDealOnboarding = {},
            onHotDealClick = {},
            isLoading = true
        )
    }
}
