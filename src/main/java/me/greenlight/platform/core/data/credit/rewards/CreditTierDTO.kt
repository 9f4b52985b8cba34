/*
 * A nullable counterpart of CreditTier in which any field may be null.
 */
package me.greenlight.platform.core.data.credit.rewards

data class CreditTierDTO(
    val floor: Double?,
    val ceiling: Double?,
    val percentage: Double?,
)
