/*
 * Holds the add-funds screen's arguments; each field defaults to null, so callers may omit any.
 */
package me.greenlight.fundingsources.ui.add.funds

import me.greenlight.fundingsources.data.dto.AddDebitCardDTO

data class AddFundsScreenArgs(
    val nonce: String? = null,
    val billingAddress: AddDebitCardDTO.BillingAddress? = null,
    val financialInstrumentId: String? = null
)
