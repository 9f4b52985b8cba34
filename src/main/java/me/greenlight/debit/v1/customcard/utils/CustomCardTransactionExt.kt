/*
 * Cost and readiness checks for a custom card transaction.
 */
package me.greenlight.debit.v1.customcard.utils

import me.greenlight.debit.v1.customcard.model.CustomCardTransaction

/**
 * Only orders with an image id are charged: for example, 2 such orders at a price of 9.99 plus
 * 24.99 shipping gives 44.97.
 */
internal fun CustomCardTransaction.totalTransactionCost() = (
    customCardOrders
        .filter { it.customCardImageId.isNotEmpty() }
        .size
        .toBigDecimal() * customCardPrice
    ) + selectedShippingOption.cost

internal fun CustomCardTransaction.hasMoreThanOneFundingSource() = fundingSources.size > 1

/**
 * With no preferred funding source, the result is false.
 */
internal fun CustomCardTransaction.hasSufficientBalanceToComplete() = preferredFundingSource?.hasSufficientBalance(
    amount = totalTransactionCost(),
) ?: false

internal fun CustomCardTransaction.hasAtLeastOneCompletableOrder() = customCardOrders.any { it.isCompletable() }
