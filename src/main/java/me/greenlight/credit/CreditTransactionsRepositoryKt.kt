/*
 * Shared default paging constants: start at index zero, with a page size of 50.
 */
@file:JvmName("CreditTransactionsRepositoryKt")

package me.greenlight.credit

const val DEFAULT_TRANSACTIONS_START_INDEX = 0

const val DEFAULT_TRANSACTIONS_LIMIT = 50
