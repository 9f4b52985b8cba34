package me.greenlight.platform.core.data.credit.rewards

/**
 * Turns on automatic redemption of rewards into the given investment symbol.
 */
data class CreditEnableAutoRedemptionRequest(
    val symbol: String
)
