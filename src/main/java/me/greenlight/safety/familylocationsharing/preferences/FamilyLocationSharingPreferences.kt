/*
 * Stores and reads each family member's last known location as JSON strings in an injected
 * SharedPreferences, keyed by a fixed prefix plus the member's id. Saving serializes with Gson,
 * and every read goes through a private extension that returns null when the key is absent or the
 * stored text fails to parse. The two getters read the same key but parse it into different
 * shapes.
 */
package me.greenlight.safety.familylocationsharing.preferences

import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import javax.inject.Inject
import javax.inject.Named
import me.greenlight.safety.familylocationsharing.location.SharedFamilyMemberLocation

class FamilyLocationSharingPreferences @Inject constructor(
    @Named("encrypted_shared_prefs") private val sharedPreferences: SharedPreferences,
) {
    private val gson: Gson = GsonBuilder().create()

    /**
     * The key is the prefix plus the id, so id 7 gets its own entry, and saving again for the same
     * id overwrites the earlier value.
     */
    fun saveLastKnowLocationForFamilyMember(familyMemberId: Int, location: SharedFamilyMemberLocation) {
        sharedPreferences.edit {
            putString(
                LAST_KNOW_LOCATION_FOR_FAMILY_MEMBER + familyMemberId,
                gson.toJson(location),
            )
        }
    }

    /**
     * Any exception thrown while parsing is swallowed and turned into null, so callers cannot tell
     * a missing entry from one that failed to parse.
     */
    private inline fun <reified T> SharedPreferences.getJson(key: String): T? = try {
        this.getString(key, null)?.let { gson.fromJson(it, T::class.java) }
    } catch (e: Exception) {
        null
    }

    fun getLastKnowLocationForFamilyMember(familyMemberId: Int): SharedFamilyMemberLocation? {
        return sharedPreferences.getJson<SharedFamilyMemberLocation>(
            LAST_KNOW_LOCATION_FOR_FAMILY_MEMBER + familyMemberId,
        )
    }

    /**
     * This uses the same key as getLastKnowLocationForFamilyMember, but it reads only a top-level
     * location field as LatLng and returns null when the entry is absent or unparsable.
     */
    fun getLatLngDataByUserId(userId: Int): LatLng? {
        return sharedPreferences.getJson<LocationData>(
            LAST_KNOW_LOCATION_FOR_FAMILY_MEMBER + userId,
        )?.location
    }

    /**
     * This private shape exists only to pull the location field out of the stored JSON.
     */
    private data class LocationData(
        val location: LatLng,
    )

    private companion object {
        @Deprecated("user SharedPrefsExt functions instead")
        const val LAST_KNOW_LOCATION_FOR_FAMILY_MEMBER = "last_know_location_for_family_member_"
    }
}
