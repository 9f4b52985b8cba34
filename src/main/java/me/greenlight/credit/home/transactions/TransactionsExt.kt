/*
 * Extracts a transaction's authorized user, or null when there is no user or the user isn't
 * authorized.
 */
package me.greenlight.credit.home.transactions

import me.greenlight.platform.core.data.credit.transactions.CreditTransactionUserResponse
import me.greenlight.platform.core.data.credit.transactions.CreditTransactionsResponse

internal fun CreditTransactionsResponse.getAuthorizedUser() =
    user?.run {
        // Resolves to the user overload below, since run makes the user the receiver.
        getAuthorizedUser()
    }

internal fun CreditTransactionUserResponse.getAuthorizedUser() =
    if (this.isAuthorizedUser) TransactionAuthorizedUser(
        firstName, lastName
    ) else null
