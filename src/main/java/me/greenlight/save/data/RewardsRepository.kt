/*
 * Declares the rewards data contract: two lookups by card id and payout type, each delivering one
 * response or an error as an RxJava Single.
 */
package me.greenlight.save.data

import io.reactivex.Single
import me.greenlight.platform.core.data.rewards.RewardsPayoutType
import me.greenlight.platform.core.data.rewards.RewardsPayoutsResponse
import me.greenlight.platform.core.data.rewards.RewardsStatusResponse

interface RewardsRepository {
    fun rewardsPayouts(cardId: Int, payoutType: RewardsPayoutType): Single<RewardsPayoutsResponse>
    fun rewardsStatus(cardId: Int, payoutType: RewardsPayoutType): Single<RewardsStatusResponse>
}
