/*
 * Keeps learn-profile results in three state flows and fills them from GraphQL calls made through
 * Apollo on the injected dispatcher. The own-profile and by-id refreshes both write the same
 * profile flow, and profileUserId records which user a cached Success belongs to. Each refresh
 * emits Loading, then either re-emits the cached Success or collects the query flow. In that flow,
 * response data becomes Success, while missing data or a thrown exception becomes Failure. Claim
 * evaluation is cached per profileId the same way; claiming never caches, and setSelectedSkin
 * returns its result instead of publishing it.
 */
package me.greenlight.learn.data.repository

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Error
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import me.greenlight.learn.ConfigManager
import me.greenlight.learn.LearnSDK
import me.greenlight.learn.data.graphql.ClaimLearnProfileMutation
import me.greenlight.learn.data.graphql.EvalProfileClaimQuery
import me.greenlight.learn.data.graphql.LearnUserIdProfileQuery
import me.greenlight.learn.data.graphql.LearnUserProfileQuery
import me.greenlight.learn.data.graphql.SetSelectedSkinMutation
import me.greenlight.learn.data.graphql.fragment.UserLearnProfile
import me.greenlight.learn.data.graphql.type.ClaimLearnProfileInput
import me.greenlight.learn.data.graphql.type.SetSelectedSkinInput
import me.greenlight.learn.data.model.FetchState
import me.greenlight.learn.ui.model.SelectedSkinData
import me.greenlight.learn.ui.model.SkinData

class LearnUserProfileRepositoryImpl @Inject constructor(
    private val apolloClient: ApolloClient,
    private val ioDispatcher: CoroutineDispatcher,
) : LearnUserProfileRepository {

    /**
     * Starts as Loading(null), so collectors see a loading state until the first refresh finishes.
     */
    private val _userProfile: MutableStateFlow<FetchState<UserLearnProfile>> =  MutableStateFlow(FetchState.Loading(null))
    override fun getUserProfile(): MutableStateFlow<FetchState<UserLearnProfile>> = _userProfile
    /**
     * Set only by a successful by-id fetch and cleared by an own-profile fetch, so null means the
     * cached profile, if any, is the caller's own.
     */
    private var profileUserId: Int? = null

    private val _userEvalProfileClaim: MutableStateFlow<FetchState<EvalProfileClaimQuery.Data>> =  MutableStateFlow(FetchState.Loading(null))
    override fun getUserEvalProfileClaim(): MutableStateFlow<FetchState<EvalProfileClaimQuery.Data>> = _userEvalProfileClaim
    /**
     * Holds the profileId of the cached claim evaluation; it is set only when that evaluation
     * succeeds.
     */
    private var evalProfileId: String? = null

    private val _userClaimLearnProfile: MutableStateFlow<FetchState<ClaimLearnProfileMutation.Data>> =  MutableStateFlow(FetchState.Loading(null))
    override fun getClaimLearnProfile(): MutableStateFlow<FetchState<ClaimLearnProfileMutation.Data>> = _userClaimLearnProfile

    override suspend fun refreshUserProfile() {
        withContext(ioDispatcher) {
            // The cached data is read before the Loading update below overwrites the flow; this
            // reuse does not check profileUserId.
            val existing = (_userProfile.value as? FetchState.Success)?.data
            _userProfile.update { FetchState.Loading(null) }
            if (existing != null) {
                // Collectors therefore see Loading and then the same Success again, even though no
                // network call is made.
                _userProfile.update { FetchState.Success(existing) }
                return@withContext
            }
            // The catch operator only turns thrown exceptions into Failure; a response that
            // carries errors but no profile takes the else branch below.
            apolloClient.query(LearnUserProfileQuery())
                .toFlow().catch { exception -> _userProfile.update { FetchState.Failure(exception) } }
                .collect { response ->
                    val data = response.data?.learnProfile?.userLearnProfile
                    if (data != null) {
                        // Only the own-profile path notifies LearnSDK; the by-id path leaves it
                        // untouched.
                        LearnSDK.updateUserProfile(data)
                        // Clearing this prevents a later by-id call from treating this profile as
                        // another user's cached result.
                        profileUserId = null
                        _userProfile.update { FetchState.Success(data) }
                    } else {
                        // The error list is turned into text; when errors is null, the message is
                        // the text "null".
                        _userProfile.update { FetchState.Failure(Exception(response.errors.let { "$it" })) }
                    }
                }
        }
    }

    /**
     * This shares _userProfile with refreshUserProfile; a cached profile is only returned here
     * when it was fetched for the same userId.
     */
    override suspend fun refreshUserProfileById(userId: Int) {
        withContext(ioDispatcher) {
            // For example, after a successful call for user 7, calling again with 7 reuses the
            // cached profile, while 8 fetches. After refreshUserProfile, profileUserId is null, so
            // no Int matches.
            val existing = (_userProfile.value as? FetchState.Success)?.data?.takeIf { profileUserId == userId }
            _userProfile.update { FetchState.Loading(null) }
            if (existing != null) {
                _userProfile.update { FetchState.Success(existing) }
                return@withContext
            }
            // The query takes the id as a String, so the Int is converted here.
            apolloClient.query(LearnUserIdProfileQuery(userId.toString()))
                .toFlow().catch { exception -> _userProfile.update { FetchState.Failure(exception) } }
                .collect { response ->
                    val data = response.data?.learnProfile?.userLearnProfile
                    if (data != null) {
                        profileUserId = userId
                        _userProfile.update { FetchState.Success(data) }
                    } else {
                        _userProfile.update { FetchState.Failure(Exception(response.errors.let { "$it" })) }
                    }
                }
        }
    }

    override suspend fun setSelectedSkin(
        input: SetSelectedSkinInput,
        selection: ConfigManager.GameModes,
        skinData: SkinData
    ): FetchState<SelectedSkinData> = withContext(ioDispatcher) {
            // A single execute call is made without a try block, so any exception it throws
            // reaches the caller instead of becoming a Failure.
            val response = apolloClient.mutation(SetSelectedSkinMutation(input)).execute()
            val data = response.data?.setSelectedSkin?.userLearnProfile?.selectedSkin
            if (data != null) {
                FetchState.Success(data = SelectedSkinData(skinData, selection, data, true))
            } else {
                // Only the first GraphQL error message is kept.
                FetchState.Failure(getThrowable(response.errors))
            }
    }

    override suspend fun evalProfileClaim(profileId: String) {
        withContext(ioDispatcher) {
            // The last successful claim evaluation is cached per profileId; a call with a
            // different profileId fetches it anew.
            val existing = (_userEvalProfileClaim.value as? FetchState.Success)?.data?.takeIf { evalProfileId == profileId }
            _userEvalProfileClaim.update { FetchState.Loading(null) }
            if (existing != null) {
                _userEvalProfileClaim.update { FetchState.Success(existing) }
                return@withContext
            }
            apolloClient.query(EvalProfileClaimQuery(profileId)).toFlow()
                .catch { exception -> _userEvalProfileClaim.update { FetchState.Failure(exception) } }
                .collect { response ->
                    val data = response.data
                    // Success depends only on the whole data object being non-null; nested fields
                    // are not checked here.
                    if (data != null) {
                        evalProfileId = profileId
                        _userEvalProfileClaim.update { FetchState.Success(data) }
                    } else {
                        _userEvalProfileClaim.update {
                            FetchState.Failure(Exception(response.errors.let { "$it" }))
                        }
                    }
                }
        }
    }

    /**
     * Unlike the refreshes, this emits no Loading first and always calls the server, so the flow
     * keeps its previous state until a response or exception arrives.
     */
    override suspend fun claimLearnProfile(input: ClaimLearnProfileInput) {
        withContext(ioDispatcher) {
            apolloClient.mutation(ClaimLearnProfileMutation(input)).toFlow()
                .catch { exception -> _userClaimLearnProfile.update { FetchState.Failure(exception) } }
                .collect { response ->
                    val data = response.data
                    if (data != null) {
                        _userClaimLearnProfile.update { FetchState.Success(data) }
                    } else {
                        _userClaimLearnProfile.update {
                            FetchState.Failure(Exception(response.errors.let { "$it" }))
                        }
                    }
                }
        }
    }

    /**
     * With null or empty errors, the result is a Throwable with no message. With two errors, only
     * the first one's message is used.
     */
    private fun getThrowable(errors: List<Error>?): Throwable {
        return if (errors.isNullOrEmpty()) {
            Throwable()
        } else {
            Throwable(errors.first().message)
        }
    }
}
