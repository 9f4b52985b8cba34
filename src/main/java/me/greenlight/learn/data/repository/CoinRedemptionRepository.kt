/*
 * Contract for coin redemption data: the outstanding quest, share details, the reward catalog,
 * referral details and redemption requests. Each result is exposed as a flow of FetchState, and a
 * suspend function with a matching name loads it or submits it.
 */
package me.greenlight.learn.data.repository

import kotlinx.coroutines.flow.Flow

import me.greenlight.learn.data.graphql.OutstandingQuestQuery
import me.greenlight.learn.data.graphql.RedemptionRequestMutation
import me.greenlight.learn.data.graphql.ReferralComponentQuery
import me.greenlight.learn.data.graphql.RewardCatalogQuery
import me.greenlight.learn.data.graphql.ShareDetailsQuery
import me.greenlight.learn.data.graphql.type.RedemptionRequestInput
import me.greenlight.learn.data.model.FetchState

interface CoinRedemptionRepository {

    fun getQuest(): Flow<FetchState<OutstandingQuestQuery.Data>>
    suspend fun fetchOutstandingQuest()

    fun getShareDetails(): Flow<FetchState<ShareDetailsQuery.Data>>
    fun getCatalog(): Flow<FetchState<RewardCatalogQuery.Data>>
    fun getRedemption(): Flow<FetchState<RedemptionRequestMutation.Data>>


    fun getReferralDetails(): Flow<FetchState<ReferralComponentQuery.Data>>
    suspend fun loadReferralDetails()

    /**
     * Takes the mutation input; its result type matches the flow from getRedemption.
     */
    suspend fun requestRedemption(input: RedemptionRequestInput)

    suspend fun loadShareDetails()

    suspend fun loadRewardCatalog()

}
