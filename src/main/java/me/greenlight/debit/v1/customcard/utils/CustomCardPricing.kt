/*
 * Fixed prices for a custom card and for expedited shipping, as BigDecimal.
 */
package me.greenlight.debit.v1.customcard.utils

import java.math.BigDecimal

internal enum class CustomCardPricing(
    val cost: BigDecimal,
) {
    CUSTOM_CARD(cost = 9.99.toBigDecimal()),
    EXPEDITED_SHIPPING(cost = 24.99.toBigDecimal()),
}
