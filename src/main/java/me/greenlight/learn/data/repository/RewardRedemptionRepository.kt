/*
 * Exposes reward redemption data as a FetchState Flow, paired with a suspend load call keyed by
 * profile id.
 */
package me.greenlight.learn.data.repository

import kotlinx.coroutines.flow.Flow
import me.greenlight.learn.data.graphql.RewardRedemptionQuery
import me.greenlight.learn.data.model.FetchState

interface RewardRedemptionRepository {
    fun getRewards(): Flow<FetchState<RewardRedemptionQuery.Data>>
    suspend fun loadRewardRedemption(profileId: String): Unit
}
