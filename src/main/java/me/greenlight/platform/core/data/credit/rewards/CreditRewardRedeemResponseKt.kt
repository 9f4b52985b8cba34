/*
 * Maps the redeem DTO to the domain response, turning a null id into 0 and a null amount into 0.0.
 */
package me.greenlight.platform.core.data.credit.rewards

fun CreditRewardRedeemResponseDTO.toCreditRewardRedeemResponse(): CreditRewardRedeemResponse {
    return CreditRewardRedeemResponse(
        id = id ?: 0,
        redemptionType = redemptionType,
        status = status,
        amount = amount ?: 0.0
    )
}
