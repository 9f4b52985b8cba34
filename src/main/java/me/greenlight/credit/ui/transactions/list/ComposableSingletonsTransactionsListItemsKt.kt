/*
 * Holds fixed composable lambdas that draw transaction list rows from hard-coded sample models.
 * Each property builds a Transaction, TransactionsPeriod or NoTransactions value inline and passes
 * it to the matching row composable, with a click handler that does nothing. The lambdas share no
 * state and take no input, so each can be invoked alone and in any order. The final lambda stacks
 * several of the same rows into one column to show them together.
 */
package me.greenlight.credit.ui.transactions.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Sample content for the transactions list items: single items and a combined column.
 */
object `ComposableSingletons$TransactionsListItemsKt` {
    /**
     * Covers a row with a null amount and a badge set, with source and status present. The badge's
     * four positional arguments are passed as they stand.
     */
    internal val `lambda-1` : @Composable () -> Unit = {
        TransactionsListItem(
            transaction = Transaction(
                id = "abc123",
                merchant = "Merchant",
                date = "MM/DD/YYYY",
                source = "Payment",
                amount = null,
                badge = TransactionBadge("+$33,333.00", null, "J", "neutral"),
                status = "Pending"
            ),
            onClick = { },
        )
    }

    /**
     * The opposite case to lambda-1: amount is set and badge is null, so each of the two shapes is
     * rendered on its own.
     */
    internal val `lambda-2` : @Composable () -> Unit = {
        TransactionsListItem(
            transaction = Transaction(
                id = "abc123",
                merchant = "Merchant",
                date = "MM/DD/YYYY",
                source = "Payment",
                amount = "$1,000",
                badge = null,
                status = "Pending"
            ),
            onClick = { },
        )
    }

    /**
     * Same as lambda-2 except that source and status are both null, leaving only merchant, date
     * and amount to render.
     */
    internal val `lambda-3` : @Composable () -> Unit = {
        TransactionsListItem(
            transaction = Transaction(
                id = "abc123",
                merchant = "Merchant",
                date = "MM/DD/YYYY",
                source = null,
                amount = "$1,000",
                badge = null,
                status = null
            ),
            onClick = { },
        )
    }

    /**
     * A lone period header whose second argument is true. The empty click lambda means tapping it
     * has no effect.
     */
    internal val `lambda-4` : @Composable () -> Unit = {
        TransactionsPeriodListItem(
            model = TransactionsPeriod("July", true, "", ""),
            onClick = {}
        )
    }

    /**
     * Empty-state row with both text arguments supplied.
     */
    internal val `lambda-5` : @Composable () -> Unit = {
        NoTransactionsListItem(
            model = NoTransactions("No transactions", "Future transactions will show up here")
        )
    }

    /**
     * The same empty-state row with a null first argument, showing how it renders when only the
     * second text is present.
     */
    internal val `lambda-6` : @Composable () -> Unit = {
        NoTransactionsListItem(
            model = NoTransactions(null, "Future transactions will show up here")
        )
    }

    /**
     * Column with Top and Start stacks its children from the top-left in call order, so the order
     * of the calls is the order of the rows. The rows run: July header, two transactions, June
     * header (second argument false) with an empty-state row, then May header and a badged
     * transaction.
     */
    internal val `lambda-7` : @Composable () -> Unit = {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = {
                TransactionsPeriodListItem(
                    model = TransactionsPeriod("July", true, "", ""),
                    onClick = {}
                )

                TransactionsListItem(
                    transaction = Transaction(
                        id = "abc123",
                        merchant = "Merchant",
                        date = "MM/DD/YYYY",
                        source = "Payment",
                        amount = "$1,000",
                        badge = null,
                        status = "Pending"
                    ),
                    onClick = { },
                )

                TransactionsListItem(
                    transaction = Transaction(
                        id = "abc123",
                        merchant = "Merchant",
                        date = "MM/DD/YYYY",
                        source = null,
                        amount = "$1,000",
                        badge = null,
                        status = null
                    ),
                    onClick = { },
                )

                TransactionsPeriodListItem(
                    model = TransactionsPeriod("June", false, "", ""),
                    onClick = {}
                )

                NoTransactionsListItem(
                    model = NoTransactions(null, "No transactions recorded for this month")
                )

                TransactionsPeriodListItem(
                    model = TransactionsPeriod("May", true, "", ""),
                    onClick = {}
                )

                TransactionsListItem(
                    transaction = Transaction(
                        id = "abc123",
                        merchant = "Merchant",
                        date = "MM/DD/YYYY",
                        source = "Payment",
                        amount = null,
                        badge = TransactionBadge("+$33,333.00", null, "J", "neutral"),
                        status = "Pending"
                    ),
                    onClick = { },
                )
            },
        )
    }
}
