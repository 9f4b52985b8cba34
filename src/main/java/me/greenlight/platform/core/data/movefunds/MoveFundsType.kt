/*
 * Names source and destination kinds with their wire strings. RULE's string is the default type of
 * MoveFundsSource.
 */
package me.greenlight.platform.core.data.movefunds

enum class MoveFundsType(val type: String) {
    WALLET("wallet"),
    RULE("rule"),
    CASH_TO_INVEST("cash_to_invest"),
    INVEST_ASSET_TICKER("invest_asset_ticker"),
    DEBIT("debit"),
    ACH("ach"),
    CASH_TO_WITHDRAW("cash_to_withdraw")
}
