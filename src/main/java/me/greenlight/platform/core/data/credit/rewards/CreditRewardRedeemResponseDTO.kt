/*
 * Mirrors the redeem reply as received, with every field nullable, before
 * toCreditRewardRedeemResponse maps it.
 */
package me.greenlight.platform.core.data.credit.rewards

data class CreditRewardRedeemResponseDTO(
    val id: Int?,
    val redemptionType: CreditRewardRedemptionType?,
    val status: CreditRewardRedemptionStatus?,
    val amount: Double?
) {
    companion object
}
