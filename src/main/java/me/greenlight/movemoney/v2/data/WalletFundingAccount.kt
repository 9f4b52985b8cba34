/*
 * Pairs an account with its parent wallet financial instrument id; not marked serializable.
 */
package me.greenlight.movemoney.v2.data

data class WalletFundingAccount(
    val parentWalletFinancialInstrumentId: String,
    val account: AccountDTO,
)
