/*
 * Carries the transactions toolbar's title and the user's initial and image.
 */
package me.greenlight.credit.home.transactions

data class TransactionsCustomToolbarState(val title: String, val userInitial: String, val userImage: String)
