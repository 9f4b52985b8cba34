/*
 * Empty open base type extended by NoTransactions, Transaction and TransactionsPeriod.
 */
package me.greenlight.credit.ui.transactions.list

open class TransactionsListItemModel
