/*
 * Declares the two rewards reads, status and payouts, each keyed by card id and payout type and
 * returned as a one-shot Single.
 */
package me.greenlight.rewards

import io.reactivex.Single
import me.greenlight.platform.core.data.rewards.RewardsPayoutType
import me.greenlight.platform.core.data.rewards.RewardsPayoutsResponse
import me.greenlight.platform.core.data.rewards.RewardsStatusResponse

interface RewardsRepository {
    fun rewardsStatus(cardId: Int, payoutType: RewardsPayoutType): Single<RewardsStatusResponse>

    fun rewardsPayouts(
        cardId: Int,
        payoutType: RewardsPayoutType
    ): Single<RewardsPayoutsResponse>
}
