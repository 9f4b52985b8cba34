/*
 * Row model that pairs a funding source with its mutable selection flag and the amount the card
 * requires.
 */
package me.greenlight.debit.v1.customcard.cardselector

import java.math.BigDecimal
import me.greenlight.platform.core.data.funding.CustomCardFundingSource

data class CustomCardFundingSourceItem(
    val fundingSource: CustomCardFundingSource,
    var isSelected: Boolean = false,
    var requiredAmount: BigDecimal,
)
