/*
 * Saves and reads back one resource ID string under a single fixed key in the shared preferences
 * injected under the "encrypted_shared_prefs" name.
 */
package me.greenlight.domain.dashboard.onboarding.child.info

import android.content.SharedPreferences
import androidx.core.content.edit
import javax.inject.Inject
import javax.inject.Named

class SetupLoginPreferences @Inject constructor(@Named("encrypted_shared_prefs") private val sharedPreferences: SharedPreferences) {

    fun saveELOResourceIDForDismissal(resourceId: String) {
        // The core-ktx edit block applies asynchronously by default rather than committing.
        sharedPreferences.edit {
            putString(ELO_FINISH_CHILD_SETUP, resourceId)
        }
    }

    fun getELOResourceIDForDismissal(): String? {
        // A key that was never saved yields the empty-string default, not null.
        return sharedPreferences.getString(ELO_FINISH_CHILD_SETUP, "")
    }

    private companion object {
        @Deprecated("Deprecated key")
        const val ELO_FINISH_CHILD_SETUP = "elo_collision_detection_resource_id"
    }
}
