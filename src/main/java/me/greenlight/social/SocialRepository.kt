/*
 * Contract for social profile calls; reads and creation are keyed by child id, while pay link and
 * savings goal updates are keyed by profile id.
 */
package me.greenlight.social

import io.reactivex.Completable
import io.reactivex.Single
import me.greenlight.platform.core.data.social.ProfilesListResponse
import me.greenlight.platform.core.data.social.SocialProfileSettingsResponse

interface SocialRepository {
    fun createSocialProfile(childId: Int): Single<ProfilesListResponse.SocialProfileResponse>
    fun getSocialProfile(childId: Int): Single<ProfilesListResponse>
    /**
     * Completes without a value, so callers learn only whether the update succeeded or failed.
     */
    fun setPayLinkState(profileId: String, isEnabled: Boolean): Completable
    fun getSocialProfileSettings(childId: Int): Single<SocialProfileSettingsResponse>
    fun updateSavingsGoalState(profileId: String, savingsGoalId: String, isPublic: Boolean): Completable
}
