package me.greenlight.data.model

import me.greenlight.R
import me.greenlight.api.next.data.api.v1.response.CustomCardFundingSource

/**
 * Returns the icon resource ID for a CustomCardFundingSource's type.
 *
 * Type mappings:
 * - "wallet" -> ic_wallet
 * - "ach_funding_account" -> ic_bank_icon
 * - "instant_funding_account" -> card vendor icon (based on vendor field)
 * - "spending_rule" -> ic_spend_green
 */
fun CustomCardFundingSource.getIconResource(): Int {
    // Matching is exact and case-sensitive. Any other value falls back to the wallet icon, so a
    // drawable is always returned.
    return when (type) {
        "wallet" -> R.drawable.ic_wallet
        "ach_funding_account" -> R.drawable.ic_bank_icon
        "instant_funding_account" -> getCardImage()
        "spending_rule" -> R.drawable.ic_spend_green
        else -> R.drawable.ic_wallet
    }
}

/**
 * Returns the card vendor icon resource for instant funding accounts.
 */
private fun CustomCardFundingSource.getCardImage(): Int {
    // Unknown vendors, including different casing such as "Visa", get the generic card icon.
    return when (vendor) {
        "mastercard" -> R.drawable.bt_ic_mastercard
        "amex" -> R.drawable.bt_ic_amex
        "visa" -> R.drawable.bt_ic_visa
        "discover" -> R.drawable.bt_ic_discover
        else -> R.drawable.ic_card_icon
    }
}
