/*
 * Maps the auto-redemption DTO, treating a missing status as DISABLED and a missing symbol as
 * empty, so callers never see null.
 */
package me.greenlight.platform.core.data.credit.rewards

fun CreditRewardsAutoRedemptionResponseDTO.toCreditRewardsAutoRedemptionResponse(): CreditRewardsAutoRedemptionResponse {
    return CreditRewardsAutoRedemptionResponse(
        status = status ?: CreditRewardsAutoRedemptionStatus.DISABLED,
        symbol = symbol ?: ""
    )
}
