/*
 * Bundles the transactions screen's first load: pending transactions and payments as full lists,
 * and posted transactions as one paginated page.
 */
package me.greenlight.credit.home.transactions

import me.greenlight.platform.core.data.PaginationResponse
import me.greenlight.platform.core.data.credit.Payment
import me.greenlight.platform.core.data.credit.transactions.CreditTransactionsResponse

data class TransactionFirstPageData(
    val pending: List<CreditTransactionsResponse>,
    val payments: List<Payment>,
    val posted: PaginationResponse<CreditTransactionsResponse>,
)
