package me.greenlight.safety.core.preferences

import android.content.SharedPreferences
import androidx.core.content.edit
import javax.inject.Inject
import javax.inject.Named
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.safety.core.feature.SafetyFeature
import me.greenlight.safety.core.feature.SafetyFeature.SOS

/**
 * Stores safety flags and values, mostly under keys built as prefix plus user id, so each
 * signed-in user on the device has separate state. Changing a prefix orphans values already saved
 * under the old key.
 */
class SafetySharedPreferences @Inject constructor(
    @Named(ENCRYPTED_SHARED_PREFS) private val sharedPreferences: SharedPreferences,
    private val settings: Settings,
    private val identityProvider: IdentityProvider
) {

    /**
     * Read from the identity provider on every access and never cached, so keys always follow
     * whichever user is current at call time.
     */
    private val userId: Int
        get() = identityProvider.provideIdentity().id

    /**
     * Returns whether user has completed SOS setup or not.
     */
    val isSosSetupCompleted: Boolean
        get() = sharedPreferences.getBoolean("$SOS_SETUP_COMPLETED_KEY$userId", false)

    /**
     * Marks SOS setup as completed.
     */
    fun markSosSetupCompleted() {
        // The core-ktx edit block applies asynchronously by default; a read right after usually
        // sees the new value, but the disk write may not have finished yet.
        sharedPreferences.edit {
            putBoolean("$SOS_SETUP_COMPLETED_KEY$userId", true)
        }
    }

    /**
     * Returns whether user has completed Crash Detection setup or not.
     */
    val isCrashDetectionSetupCompleted: Boolean
        get() = settings.isCrashDetectionSetupCompleted("$userId")

    /**
     * Marks Crash Detection setup as completed.
     */
    fun markCrashDetectionSetupCompleted() {
        settings.markCrashDetectionSetupCompleted("$userId")
    }

    /**
     * Returns whether setup is completed or not for Driving Reports.
     */
    val isDrivingReportsSetupCompleted: Boolean
        get() = sharedPreferences.getBoolean("$DR_SETUP_COMPLETED_KEY$userId", false)

    /**
     * Marks Driving Reports setup as completed.
     */
    fun markDrivingReportsSetupCompleted() {
        sharedPreferences.edit {
            putBoolean("$DR_SETUP_COMPLETED_KEY$userId", true)
        }
    }

    /**
     * Returns whether setup is completed or not for Family Location Sharing.
     */
    val isFlsSetupCompleted: Boolean
        get() = sharedPreferences.getBoolean("${FLS_SETUP_COMPLETED_KEY}$userId", false)

    /**
     * Marks Family Location Sharing setup as completed.
     */
    fun markFlsSetupCompleted() {
        sharedPreferences.edit {
            putBoolean("${FLS_SETUP_COMPLETED_KEY}$userId", true)
        }
    }

    /**
     * Returns whether the child is invited for SOS experience within the family or not.
     */
    fun isChildInvitedForSos(id: Int): Boolean {
        // Keyed by the child's id, not the current user, so the flag is visible to any signed-in
        // user who checks that child.
        return sharedPreferences.getBoolean("$IS_INVITED_FOR_SOS$id", false)
    }

    /**
     * Marks the specific child as invited through SOS experience within the family.
     */
    fun markChildInvitedForSos(id: Int) {
        sharedPreferences.edit {
            putBoolean("$IS_INVITED_FOR_SOS$id", true)
        }
    }

    /**
     * Returns whether at least one of the setup is completed or not.
     */
    val isAtLeastOneSetupCompleted: Boolean
        get() {
            // Short-circuits: stores after the first true flag are not read.
            return isSosSetupCompleted ||
                isCrashDetectionSetupCompleted ||
                isFlsSetupCompleted ||
                isDrivingReportsSetupCompleted
        }

    /**
     * Returns whether the setup is completed for given category or not.
     */
    fun isSetupCompleted(safetyFeature: SafetyFeature) : Boolean {
        // This when has no else, so every new SafetyFeature value needs its own branch here.
        return when(safetyFeature){
            SOS -> isSosSetupCompleted
            SafetyFeature.FAMILY_LOCATION_SHARING -> isFlsSetupCompleted
            SafetyFeature.CRASH_DETECTION -> isCrashDetectionSetupCompleted
            SafetyFeature.DRIVING_REPORTS -> isDrivingReportsSetupCompleted
        }
    }

    /**
     * Saves the resource id of SOS before user dismisses the
     * Elevated Onboarding Screen.
     */
    fun saveSOSResourceIdForELODismissal(resourceId: String) {
        sharedPreferences.edit {
            putString("$ELO_SOS_RESOURCE_ID$userId", resourceId)
        }
    }

    /**
     * Saves the resource id of Crash Detection before user dismisses the
     * Elevated Onboarding Screen.
     */
    fun saveCrashDetectionResourceIdForELODismissal(resourceId: String) {
        sharedPreferences.edit {
            putString("$ELO_COLLISION_DETECTION_RESOURCE_ID$userId", resourceId)
        }
    }

    /**
     * Saves the resource id of SOS before user dismisses the
     * Request For You Screen.
     */
    fun saveSOSResourceIdForRFYDismissal(resourceId: String) {
        sharedPreferences.edit {
            putString("$RFY_SOS_RESOURCE_ID$userId", resourceId)
        }
    }

    /**
     * Saves the resource id of Crash Detection before user dismisses the
     * Request For You Screen.
     */
    fun saveCrashDetectionResourceIdForRFYDismissal(resourceId: String) {
        sharedPreferences.edit {
            putString("$RFY_COLLISION_DETECTION_RESOURCE_ID$userId", resourceId)
        }
    }

    /**
     * Saves the current safety session ID.
     */
    fun saveSafetySessionId(sessionId: String) {
        sharedPreferences.edit {
            putString(SAFETY_SESSION_ID, sessionId)
        }
    }

    /**
     * Returns the current safety session ID.
     */
    fun getSafetySessionId(): String? {
        // Global key, shared across users; null until a session id is saved.
        return sharedPreferences.getString(SAFETY_SESSION_ID, null)
    }

    /**
     * Returns the resource id of SOS or Crash Detection saved
     * before user dismisses the Elevated Onboarding Screen.
     */
    fun getSafetyResourceIdForELODismissal(
        safetyFeatureType: SafetyFeature
    ): String? {
        // Every feature other than SOS, including location sharing and driving reports, reads the
        // crash detection key. Returns "" rather than null when nothing was saved.
        return if (safetyFeatureType == SOS) {
            sharedPreferences.getString("$ELO_SOS_RESOURCE_ID$userId", "")
        } else {
            sharedPreferences.getString(
                "$ELO_COLLISION_DETECTION_RESOURCE_ID$userId",
                ""
            )
        }
    }

    /**
     * Returns the resource id of SOS or Crash Detection saved
     * before user dismisses the Request For You Screen.
     */
    fun getSafetyResourceIdForRFYDismissal(
        safetyFeatureType: SafetyFeature
    ): String? {
        // Same fallback as the Elevated Onboarding lookup: anything other than SOS reads the crash
        // detection key, and "" means nothing saved.
        return if (safetyFeatureType == SOS) {
            sharedPreferences.getString("$RFY_SOS_RESOURCE_ID$userId", "")
        } else {
            sharedPreferences.getString(
                "$RFY_COLLISION_DETECTION_RESOURCE_ID$userId",
                ""
            )
        }
    }

    /**
     * Uses the passed user id, not the current one; null when no profile id is stored for it.
     */
    fun getProfileId(userId: Int): String? {
        return sharedPreferences.getString(profileIdKey(userId), null)
    }

    private fun profileIdKey(userId: Int) = "$PROFILE_ID_KEY_PREFIX$userId"

    /**
     * Returns whether disclosure has been shown to the user
     */
    fun isUserDisclosureShown(userId: Int): Boolean {
        // Takes an explicit user id, so it can be checked for someone other than the current user.
        return sharedPreferences.getBoolean("$DISCLOSURE_SHOWN$userId", false)
    }

    /**
     * Marks whether user disclosure has been shown to user
     */
    fun markUserDisclosureAsShown(userId: Int) {
        sharedPreferences.edit {
            putBoolean("$DISCLOSURE_SHOWN$userId", true)
        }
    }

    /**
     * Returns whether default setting call was made or not
     */
    val isDefaultSettingSetupCallMade: Boolean
        get() = sharedPreferences.getBoolean(DEFAULT_SETTINGS_SETUP_CALL_MADE, false)

    /**
     * Marks Default Settings setup completed.
     */
    fun setDefaultSettingSetupCallMade() {
        sharedPreferences.edit {
            putBoolean(DEFAULT_SETTINGS_SETUP_CALL_MADE, true)
        }
    }

    /**
     * Marks the kid activated or deactivated the Driving Reports feature
     */
    fun markKidActivatedDrivingReports(userId: Int, isActivated: Boolean) {
        sharedPreferences.edit {
            putBoolean("$IS_DR_ACTIVATED$userId", isActivated)
        }
    }

    /**
     * Checks whether the kid activated or deactivated the Driving Reports feature
     */
    fun hasKidActivatedDrivingReports(userId: Int): Boolean {
        // Defaults to true: a kid counts as having Driving Reports activated until false is saved
        // explicitly.
        return sharedPreferences.getBoolean("$IS_DR_ACTIVATED$userId", true)
    }

    /**
     * Saves the user's home address
     */
    fun saveHomeAddress(homeLocation: String) {
        sharedPreferences.edit {
            putString("$HOME_ADDRESS$userId", homeLocation)
        }
    }

    /**
     * Retrieves the user's home address
     */
    fun getHomeAddress(): String? {
        // Returns "" rather than null when no address was saved for the current user.
        return sharedPreferences.getString("$HOME_ADDRESS$userId", "")
    }

    /**
     * Prefixes end in "_" before the id, e.g. "sos_setup_completed_" with user 12 gives
     * "sos_setup_completed_12".
     */
    companion object {
        const val ENCRYPTED_SHARED_PREFS = "encrypted_shared_prefs"
        private const val SOS_SETUP_COMPLETED_KEY = "sos_setup_completed_"
        private const val DR_SETUP_COMPLETED_KEY = "dr_setup_completed_"
        private const val FLS_SETUP_COMPLETED_KEY = "fls_setup_completed_"
        private const val IS_INVITED_FOR_SOS = "IS_INVITED_FOR_SOS_"
        private const val ELO_SOS_RESOURCE_ID = "elo_sos_resource_id_"
        private const val ELO_COLLISION_DETECTION_RESOURCE_ID = "elo_collision_detection_resource_id_"
        private const val RFY_SOS_RESOURCE_ID = "rfy_sos_resource_id_"
        private const val RFY_COLLISION_DETECTION_RESOURCE_ID = "rfy_collision_detection_resource_id_"
        private const val SAFETY_SESSION_ID = "safety_session_id"
        private const val PROFILE_ID_KEY_PREFIX = "profile_id_key_"
        private const val DISCLOSURE_SHOWN = "disclosure_shown_"
        private const val DEFAULT_SETTINGS_SETUP_CALL_MADE = "default_settings_setup_call_made"
        private const val IS_DR_ACTIVATED = "is_dr_activated_"
        private const val HOME_ADDRESS = "home_address_"
    }
}
