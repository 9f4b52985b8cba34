/*
 * Carries one fetched page of credit transaction history, plus the user data returned with it, to
 * a pagination listener.
 */
package me.greenlight.credit.ui.pagination

import me.greenlight.platform.core.data.credit.transactions.CreditTransactionHistoryResponse
import me.greenlight.platform.core.data.credit.transactions.CreditTransactionUserResponse

data class TransactionsPaginationCallback(val user: CreditTransactionUserResponse?, val items: List<CreditTransactionHistoryResponse>)
