/*
 * Mirrors the auto-redemption reply as received, with both fields nullable.
 */
package me.greenlight.platform.core.data.credit.rewards

data class CreditRewardsAutoRedemptionResponseDTO(
    val status: CreditRewardsAutoRedemptionStatus?,
    val symbol: String?
) {
    companion object
}
