/*
 * Reads the authorized user from a transaction-details response, giving null when its user is
 * null.
 */
package me.greenlight.credit.home.transactions

import me.greenlight.platform.core.data.credit.transactions.CreditTransactionDetailsResponse

internal fun CreditTransactionDetailsResponse.getAuthorizedUser(): TransactionAuthorizedUser? = user?.getAuthorizedUser()
