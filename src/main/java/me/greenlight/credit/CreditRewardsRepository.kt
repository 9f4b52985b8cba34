/*
 * Sets out the operations on credit rewards: paged reward history, summary and status, redemption
 * history, turning auto-redemption on or off, and one-time redemptions. Every operation returns an
 * RxJava Single.
 */
package me.greenlight.credit

import io.reactivex.Single

import me.greenlight.platform.core.data.PaginationResponse
import me.greenlight.platform.core.data.credit.rewards.CreditRewardRedeemResponse
import me.greenlight.platform.core.data.credit.rewards.CreditRewardRedemptionType
import me.greenlight.platform.core.data.credit.rewards.CreditRewardsAutoRedemptionResponse
import me.greenlight.platform.core.data.credit.rewards.CreditRewardsEntry
import me.greenlight.platform.core.data.credit.rewards.CreditRewardsSummaryResponse
import me.greenlight.platform.core.data.invest.CreditRewardsStatusResponse

interface CreditRewardsRepository {
    /**
     * limit caps how many entries come back, and startIndex says where in the history the page
     * begins.
     */
    fun getHistory(limit: Int, startIndex: Int): Single<PaginationResponse<CreditRewardsEntry>>
    fun getSummary(): Single<CreditRewardsSummaryResponse>
    fun creditRewardsStatus(status: String = ""): Single<CreditRewardsStatusResponse>
    fun creditRewardsHistory(): Single<List<CreditRewardRedeemResponse>>
    fun getAutoRedemption(): Single<CreditRewardsAutoRedemptionResponse>
    /**
     * Enabling needs a symbol, while disabling takes none. Both, like getAutoRedemption, return
     * the same auto-redemption response type.
     */
    fun enableAutoRedemption(symbol: String): Single<CreditRewardsAutoRedemptionResponse>
    fun disableAutoRedemption(): Single<CreditRewardsAutoRedemptionResponse>
    /**
     * symbol defaults to null, so a redemption can be requested with just a type and an amount.
     */
    fun redeem(
        redemptionType: CreditRewardRedemptionType,
        amount: Double,
        symbol: String? = null
    ): Single<CreditRewardRedeemResponse>
}
