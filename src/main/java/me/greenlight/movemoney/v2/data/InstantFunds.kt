/*
 * Holds the decoded instant-funds payload: display text, two call-to-action labels, an optional
 * dialog, a parent wallet instrument id and a list of accounts.
 */
package me.greenlight.movemoney.v2.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only the dialog and the parent wallet id have defaults, so JSON missing any other field fails to
 * decode; the dialog is read from the "minimum_load_dialog" key.
 */
@Serializable
data class InstantFunds(
    val title: String,
    val message: String,
    @SerialName("primary_cta_text")
    val primaryCtaText: String,
    @SerialName("secondary_cta_text")
    val secondaryCtaText: String,
    @SerialName("minimum_load_dialog")
    val minimumLimitDialog: MinimumLimitDialog? = null,
    @SerialName("parent_wallet_financial_instrument_id")
    val parentWalletFinancialInstrumentId: String = "",
    val items: List<AccountDTO>
)
