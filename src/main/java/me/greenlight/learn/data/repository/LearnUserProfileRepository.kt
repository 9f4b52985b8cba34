/*
 * Contract for the learner's profile: a profile flow refreshed for the current user or by id, plus
 * profile claiming and claim evaluation, each observed through its own FetchState flow.
 */
package me.greenlight.learn.data.repository

import kotlinx.coroutines.flow.Flow

import me.greenlight.learn.ConfigManager
import me.greenlight.learn.data.graphql.ClaimLearnProfileMutation
import me.greenlight.learn.data.graphql.EvalProfileClaimQuery
import me.greenlight.learn.data.graphql.fragment.UserLearnProfile
import me.greenlight.learn.data.graphql.type.ClaimLearnProfileInput
import me.greenlight.learn.data.graphql.type.SetSelectedSkinInput
import me.greenlight.learn.data.model.FetchState
import me.greenlight.learn.ui.model.SelectedSkinData
import me.greenlight.learn.ui.model.SkinData

interface LearnUserProfileRepository {
    fun getUserProfile(): Flow<FetchState<UserLearnProfile>>
    fun getClaimLearnProfile(): Flow<FetchState<ClaimLearnProfileMutation.Data>>
    fun getUserEvalProfileClaim(): Flow<FetchState<EvalProfileClaimQuery.Data>>

    suspend fun refreshUserProfile()

    suspend fun refreshUserProfileById(userId: Int)

    suspend fun claimLearnProfile(input: ClaimLearnProfileInput)

    suspend fun evalProfileClaim(profileId: String)

    /**
     * Unlike the other operations, this returns its FetchState directly instead of through a flow,
     * and takes the game mode and skin data alongside the mutation input.
     */
    suspend fun setSelectedSkin(
        input: SetSelectedSkinInput,
        selection: ConfigManager.GameModes,
        skinData: SkinData
    ): FetchState<SelectedSkinData>

}
