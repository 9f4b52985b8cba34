/*
 * Pairs each endpoint kind with its lowercase string; RULE's string is MoveFundsSource's default
 * type.
 */
package me.greenlight.api.next.data.api.v2.reponse.movefunds

enum class MoveFundsType(val type : String) {
    WALLET("wallet"),
    RULE("rule"),
    CASH_TO_INVEST("cash_to_invest"),
    INVEST_ASSET_TICKER("invest_asset_ticker"),
    DEBIT("debit"),
    ACH("ach"),
    CASH_TO_WITHDRAW("cash_to_withdraw");
}
