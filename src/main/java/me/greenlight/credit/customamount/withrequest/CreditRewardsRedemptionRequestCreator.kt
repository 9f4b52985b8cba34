/*
 * Turns a chosen amount and request type into a rewards redemption call. Each request type maps to
 * one repository redemption type, and the repository's Single is returned unchanged.
 */
package me.greenlight.credit.customamount.withrequest

import io.reactivex.Single
import javax.inject.Inject
import me.greenlight.credit.CreditRewardsRepository
import me.greenlight.platform.core.data.credit.rewards.CreditRewardRedeemResponse
import me.greenlight.platform.core.data.credit.rewards.CreditRewardRedemptionType

class CreditRewardsRedemptionRequestCreator @Inject constructor(
    private val rewardsRepository: CreditRewardsRepository,
) {
    /**
     * The when covers every enum value, so any new request type needs its own branch here.
     */
    fun create(amount: Double, type: CreditRewardsRedemptionRequestType): Single<CreditRewardRedeemResponse> =
        when (type) {
            CreditRewardsRedemptionRequestType.PAY_DOWN_STATEMENT_BALANCE -> rewardsRepository.redeem(CreditRewardRedemptionType.STATEMENT_CREDIT, amount)
            CreditRewardsRedemptionRequestType.TOP_UP_PARENT_WALLET -> rewardsRepository.redeem(CreditRewardRedemptionType.PARENT_WALLET, amount)
        }
}
