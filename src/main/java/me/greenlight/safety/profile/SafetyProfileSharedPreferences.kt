/*
 * Stores per-user values in the SharedPreferences injected under ENCRYPTED_SHARED_PREFS, and reads
 * cached active-user JSON from the same store. A profile id and an inactive-tab flag are each
 * saved under a prefix plus the user id. getActiveUser parses the cached parent or child User with
 * Gson, and getChildGender searches the cached parent's children by id.
 */
package me.greenlight.safety.profile

import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.GsonBuilder
import javax.inject.Inject
import javax.inject.Named
import me.greenlight.common.utils.GLLog
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.user.Gender
import me.greenlight.platform.core.data.user.legacy.User

public class SafetyProfileSharedPreferences @Inject constructor(
    @Named(ENCRYPTED_SHARED_PREFS) private val sharedPreferences: SharedPreferences
) {
    /**
     * Returns null when no id has been saved for this user; for example, userId 42 reads key
     * "profile_id_key_42".
     */
    public fun getProfileId(userId: Int): String? {
        return sharedPreferences.getString(profileIdKey(PROFILE_ID_KEY_PREFIX, userId.toString()), null)
    }

    /**
     * The core-ktx edit block applies its changes asynchronously by default.
     */
    public fun saveProfileId(profileId: String, userId: Int) {
        sharedPreferences.edit {
            putString(profileIdKey(PROFILE_ID_KEY_PREFIX, userId.toString()), profileId)
        }
    }

    /**
     * The prefix has no trailing separator, so user "42" maps to key "inactive_tab_id_key42".
     */
    public fun saveInactiveTabState(userId: String, state: Boolean) {
        sharedPreferences.edit {
            putBoolean(profileIdKey(TAB_ID_STATE_PREFIX, userId), state)
        }
    }

    /**
     * Defaults to true when no state has been stored for this user.
     */
    public fun getInactiveTabState(userId: String): Boolean {
        return sharedPreferences.getBoolean(profileIdKey(TAB_ID_STATE_PREFIX, userId), true)
    }

    private fun profileIdKey(prefixString: String, userId: String) = prefixString + userId

    public companion object {
        public const val TAG: String = "SafetyProfileSharedPreferences"
        public const val ENCRYPTED_SHARED_PREFS: String = "encrypted_shared_prefs"
        private const val PROFILE_ID_KEY_PREFIX = "profile_id_key_"
        private const val TAB_ID_STATE_PREFIX = "inactive_tab_id_key"
        public const val ACTIVECHILD_CACHE_KEY: String = "FAMILY_MANAGER_ACTIVECHILD_CACHE"
        public const val ACTIVEPARENT_CACHE_KEY: String = "FAMILY_MANAGER_ACTIVEPARENT_CACHE"
    }

    @ExcludeFromGeneratedCoverageReport
    public fun getChildGender(childId: Int): Gender? {
        // Null when there is no cached parent, it has no children, or no child has this id.
        return getActiveUser(false)?.children?.find { it.id == childId }?.gender
    }

    @ExcludeFromGeneratedCoverageReport
    public fun getActiveUser(isChild: Boolean): User? {
        var activeUser: User? = null
        try {
            activeUser = if (isChild) {
                val json = sharedPreferences.getString(ACTIVECHILD_CACHE_KEY, null)
                json?.let {
                    // A new Gson instance is built on each call.
                    GsonBuilder().create().fromJson(
                        it,
                        User::class.java
                    )
                }
            } else {
                val json = sharedPreferences.getString(ACTIVEPARENT_CACHE_KEY, null)
                json?.let {
                    GsonBuilder().create().fromJson(
                        it,
                        User::class.java
                    )
                }
            }
        } catch (ex: Exception) {
            // Any exception from reading or parsing is swallowed here and only logged at debug
            // level, so the method returns null.
            GLLog.d(TAG, "Fetched active user was null for isChild = $isChild")
        }
        return activeUser
    }
}
