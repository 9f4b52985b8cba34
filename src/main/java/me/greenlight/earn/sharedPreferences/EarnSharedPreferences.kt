/*
 * Decides whether the chores and jobs feature announcements should still appear, keeping one
 * Boolean per feature in SharedPreferences and honouring them only while the
 * choresJobsAnnouncement toggle is on. With the toggle off, the query methods return false and the
 * mark methods write nothing. A key that was never written reads as true, so an announcement shows
 * until it is marked disabled. Querying with no chores or jobs disables that announcement for good
 * as a side effect. The hasPreferenceBeenSaved checks report whether a value was ever written.
 */
package me.greenlight.earn.sharedPreferences

import android.content.SharedPreferences
import androidx.core.content.edit

import javax.inject.Inject

import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.earn.featuretoggles.EarnFeatureToggles
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider

class EarnSharedPreferences @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val featureToggleProvider: FeatureToggleProvider
) {

    private companion object {
        const val IS_CHORES_FEATURE_ANNOUNCEMENT_ENABLED = "is_chores_feature_announcement_enabled"
        const val IS_JOBS_FEATURE_ANNOUNCEMENT_ENABLED = "is_jobs_feature_announcement_enabled"
    }

    /**
     * With the toggle on and hasChores false, false is written first, so this read returns false.
     * The core-ktx edit applies the change to the in-memory map at once. With hasChores true and
     * no saved key, it returns true.
     */
    fun isChoresFeatureAnnouncementEnabled(hasChores: Boolean): Boolean {
        if (featureToggleProvider.isFeatureToggleEnabled(EarnFeatureToggles.choresJobsAnnouncement)) {
            if (!hasChores) {
                markChoresFeatureAnnouncementDisabled()
            }
            return sharedPreferences.getBoolean(IS_CHORES_FEATURE_ANNOUNCEMENT_ENABLED, true)
        }
        return false
    }

    fun markChoresFeatureAnnouncementDisabled() {
        if (featureToggleProvider.isFeatureToggleEnabled(EarnFeatureToggles.choresJobsAnnouncement)) {
            sharedPreferences.edit { putBoolean(IS_CHORES_FEATURE_ANNOUNCEMENT_ENABLED, false) }
        }
    }

    /**
     * Becomes true only after a mark call has run with the toggle on, because nothing else writes
     * this key.
     */
    fun hasChoresPreferenceBeenSaved(): Boolean = sharedPreferences.contains(IS_CHORES_FEATURE_ANNOUNCEMENT_ENABLED)

    fun isJobsFeatureAnnouncementEnabled(hasJobs: Boolean): Boolean {
        if (featureToggleProvider.isFeatureToggleEnabled(EarnFeatureToggles.choresJobsAnnouncement)) {
            if (!hasJobs) {
                markJobsFeatureAnnouncementDisabled()
            }
            return sharedPreferences.getBoolean(IS_JOBS_FEATURE_ANNOUNCEMENT_ENABLED, true)
        }
        return false
    }

    fun markJobsFeatureAnnouncementDisabled() {
        if (featureToggleProvider.isFeatureToggleEnabled(EarnFeatureToggles.choresJobsAnnouncement)) {
            sharedPreferences.edit { putBoolean(IS_JOBS_FEATURE_ANNOUNCEMENT_ENABLED, false) }
        }
    }

    fun hasJobsPreferenceBeenSaved(): Boolean = sharedPreferences.contains(IS_JOBS_FEATURE_ANNOUNCEMENT_ENABLED)
}
