/*
 * Implements the repository by passing each call straight to the Retrofit API; its only work is
 * packing the update arguments into a request payload.
 */
package me.greenlight.settings.parent.funding.autofunding.unified.preferences

import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class AutoFundingPreferencesRepositoryImpl @Inject constructor(
    val api: AutoFundingPreferencesApi
) : AutoFundingPreferencesRepository {

    override fun getAutoFundingPreferences(): Single<AutoFundingPreferencesResponse> =
        api.getAutoFundingPreferences()

    /**
     * Renames type to preferenceType and passes a null legacy id through as null; the request runs
     * only once the returned Completable is subscribed.
     */
    override fun updateAutoFundingPreference(
        type: String,
        state: Boolean,
        legacyAutoFundingPreferenceId: String?
    ): Completable =
        api.updateAutoFundingPreference(
            AutoFundingUpdatePayload(
                preferenceType = type,
                state = state,
                legacyAutoFundingPreferenceId = legacyAutoFundingPreferenceId
            )
        )
}
