/*
 * Resolves a child's social profile as a Single, gated by the pay-link feature toggle. With the
 * toggle off it returns NO_PROFILE without touching the repository. With it on, it fetches the
 * child's profile list and returns the first entry, or creates a profile when the list is empty.
 * Any failure in the fetch or the create is logged and turned into NO_PROFILE, so subscribers
 * never receive an error.
 */
package me.greenlight.social.domain

import io.reactivex.Single

import javax.inject.Inject

import me.greenlight.common.utils.GLLog
import me.greenlight.platform.core.data.social.ProfilesListResponse.SocialProfileResponse
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.featuretoggle.CommonFeatureToggle
import me.greenlight.social.SocialRepository

class GetSocialProfileUseCase @Inject constructor(
    private val socialRepository: SocialRepository,
    private val featureToggleProvider: FeatureToggleProvider
) {

    companion object {
        private const val SOCIAL_PROFILE_USE_CASE_LOG_TAG = "GetSocialProfileUseCase"

        /**
         * Position read from the fetched list, so when several profiles come back only the first
         * is used.
         */
        const val INDEX_OF_SOCIAL_PROFILE = 0
    }

    fun getAndCreateSocialProfile(childId: Int): Single<SocialProfileResponse> {
        // The toggle is read once, when this method is called, not when the returned Single is
        // subscribed.
        return if (featureToggleProvider.provide(CommonFeatureToggle.payLink).isEnabled) {
            logGettingSocialProfile(childId)
            return socialRepository.getSocialProfile(childId).flatMap { profilesList ->
                if (profilesList.profiles.isEmpty()) {
                    logCreatingSocialProfile(childId)
                    // A create failure is logged here and then still reaches the onErrorReturn
                    // below, so it is also logged as a fetch error before becoming NO_PROFILE.
                    socialRepository.createSocialProfile(childId)
                        .doOnError { error -> logErrorCreatingSocialProfile(childId, error) }
                } else {
                    Single.just(profilesList.profiles[INDEX_OF_SOCIAL_PROFILE])
                }
            }.onErrorReturn {
                logErrorFetchingSocialProfile(childId, it)
                SocialProfileResponse.NO_PROFILE
            }
        } else {
            Single.just(SocialProfileResponse.NO_PROFILE)
        }
    }

    private fun logGettingSocialProfile(childId: Int) {
        GLLog.d(
            SOCIAL_PROFILE_USE_CASE_LOG_TAG,
            "Fetching social profile",
            mapOf(
                "ownerId" to childId
            )
        )
    }

    /**
     * Logs at error level; a null error message is sent as an empty string.
     */
    private fun logErrorFetchingSocialProfile(childId: Int, error: Throwable) {
        GLLog.e(
            SOCIAL_PROFILE_USE_CASE_LOG_TAG,
            "Unknown error when fetching the social profile",
            mapOf(
                "ownerId" to childId,
                "error" to (error.message ?: "")
            )
        )
    }

    private fun logCreatingSocialProfile(childId: Int) {
        GLLog.d(
            SOCIAL_PROFILE_USE_CASE_LOG_TAG,
            "Creating social profile",
            mapOf(
                "ownerId" to childId
            )
        )
    }

    internal fun logErrorCreatingSocialProfile(childId: Int, error: Throwable) {
        GLLog.e(
            SOCIAL_PROFILE_USE_CASE_LOG_TAG,
            "Unknown error when creating the social profile",
            mapOf(
                "ownerId" to childId,
                "error" to (error.message ?: "")
            )
        )
    }
}
