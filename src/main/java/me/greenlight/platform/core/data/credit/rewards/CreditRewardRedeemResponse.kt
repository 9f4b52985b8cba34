/*
 * Holds a redemption result after mapping, where id and amount are never null.
 */
package me.greenlight.platform.core.data.credit.rewards

data class CreditRewardRedeemResponse(
    val id: Int,
    val redemptionType: CreditRewardRedemptionType?,
    val status: CreditRewardRedemptionStatus?,
    val amount: Double
) {
    companion object
}
