/*
 * Fetches all auto-funding preferences and changes one of them, taking plain values instead of a
 * request payload.
 */
package me.greenlight.settings.parent.funding.autofunding.unified.preferences

import io.reactivex.Completable
import io.reactivex.Single

interface AutoFundingPreferencesRepository {

    fun getAutoFundingPreferences(): Single<AutoFundingPreferencesResponse>

    fun updateAutoFundingPreference(type: String, state: Boolean, legacyAutoFundingPreferenceId: String?): Completable
}
