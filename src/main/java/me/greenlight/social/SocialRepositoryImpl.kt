/*
 * Implements SocialRepository on top of the Retrofit SocialApi. Calls keyed by child pass the id
 * through addUserPrefix before sending. Calls that return a Single are composed with the shared
 * error transformer, which turns each Retrofit Result wrapper into its body type. The Completable
 * updates are returned from the API as they are.
 */
package me.greenlight.social

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleTransformer
import javax.inject.Inject
import me.greenlight.common.extensions.addUserPrefix
import me.greenlight.platform.core.data.social.CreateSocialProfileRequest
import me.greenlight.platform.core.data.social.ProfilesListResponse
import me.greenlight.platform.core.data.social.SocialApi
import me.greenlight.platform.core.data.social.SocialProfileRequest
import me.greenlight.platform.core.data.social.SocialProfileSettingsResponse
import me.greenlight.platform.core.data.social.UpdateSavingsGoalRequest
import me.greenlight.platform.networking.exceptionhandling.util.ApiErrorSingleTransformer
import retrofit2.adapter.rxjava2.Result

class SocialRepositoryImpl @Inject constructor(
    private val api: SocialApi
) : SocialRepository {

    /**
     * Generic so that each Single call can reuse it with its own response type; it turns
     * Single<Result<T>> into Single<T>.
     */
    private fun <T> singleErrorTransformer(): SingleTransformer<Result<T>, T> =
        ApiErrorSingleTransformer.singleTransformerWithResult()

    override fun createSocialProfile(childId: Int): Single<ProfilesListResponse.SocialProfileResponse> =
        api.createSocialProfile(
            CreateSocialProfileRequest(childId.addUserPrefix())
        ).compose(singleErrorTransformer())

    override fun getSocialProfile(childId: Int): Single<ProfilesListResponse> =
        api.getSocialProfile(childId.addUserPrefix()).compose(singleErrorTransformer())

    /**
     * The enabled flag is sent as a list holding one SocialProfileRequest.
     */
    override fun setPayLinkState(profileId: String, isEnabled: Boolean): Completable =
        api.setPayLinkState(profileId, arrayListOf(SocialProfileRequest(value = isEnabled)))

    override fun getSocialProfileSettings(childId: Int): Single<SocialProfileSettingsResponse> =
        api.getSocialProfileSettings(childId.addUserPrefix()).compose(singleErrorTransformer())

    /**
     * Only the public flag goes in the request body; both ids are passed to the API as separate
     * arguments.
     */
    override fun updateSavingsGoalState(profileId: String, savingsGoalId: String, isPublic: Boolean): Completable =
        api.updateSavingsGoal(profileId, savingsGoalId, UpdateSavingsGoalRequest(isPublic))
}
