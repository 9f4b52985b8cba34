package me.greenlight.platform.core.data.credit.transactions

/**
 * The base of each entry in the transaction history: an item, a period header or the
 * no-transactions marker. A plain instance stands for an entry of an unknown kind.
 */
open class CreditTransactionHistoryResponseValue

/**
 * The wire form of CreditTransactionHistoryResponseValue; CreditTransactionHistoryTypeAdapter picks
 * the subtype from the entry's type name.
 */
open class CreditTransactionHistoryResponseValueDTO
