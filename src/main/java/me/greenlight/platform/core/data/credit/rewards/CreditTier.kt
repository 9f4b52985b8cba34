/*
 * A non-null reward tier in which each field defaults to 0.0 when omitted.
 */
package me.greenlight.platform.core.data.credit.rewards

data class CreditTier(
    val floor: Double = 0.0,
    val ceiling: Double = 0.0,
    val percentage: Double = 0.0,
)
