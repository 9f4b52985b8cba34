package me.greenlight.debit.v1.customcard.utils

import java.math.BigDecimal
import me.greenlight.platform.core.data.funding.CustomCardFundingSource

/**
 * Type values are matched exactly; for other sources a null balance counts as zero.
 */
internal const val INSTANT_FUNDING_ACCOUNT = "instant_funding_account"
internal const val ACH_FUNDING_ACCOUNT = "ach_funding_account"

// ACH and instant funding accounts are always treated as sufficient; other sources need enough balance.
internal fun CustomCardFundingSource.hasSufficientBalance(
    amount: BigDecimal,
): Boolean = type == ACH_FUNDING_ACCOUNT || type == INSTANT_FUNDING_ACCOUNT || ((this.amount ?: BigDecimal.ZERO) >= amount)
