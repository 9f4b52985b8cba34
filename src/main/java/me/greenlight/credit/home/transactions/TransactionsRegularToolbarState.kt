package me.greenlight.credit.home.transactions

/**
 * Toolbar values when no user is selected: a title only.
 */
data class TransactionsRegularToolbarState(val title: String)
