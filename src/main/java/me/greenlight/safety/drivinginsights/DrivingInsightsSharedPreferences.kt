/*
 * Persists per-user driving-insights state in the injected SharedPreferences: the last trip-fetch
 * time and the selected trip filters, each stored under a fixed prefix followed by a user ID. It
 * also reads the cached active user as JSON, picking the child or parent cache key from the
 * current identity's role. Filter reads fall back to a built-in list of four unselected filters
 * when nothing is stored or parsing fails. Every write goes through apply(), so it is queued and
 * not confirmed to the caller.
 */
package me.greenlight.safety.drivinginsights

import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

import javax.inject.Inject
import javax.inject.Named

import me.greenlight.common.utils.GLLog
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.user.User
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.platform.foundation.identity.Role
import me.greenlight.safety.drivinginsights.ext.isoFormat
import me.greenlight.safety.drivinginsights.ext.toNewUserObject
import me.greenlight.safety.drivinginsights.ui.common.filter.FilterSelectedState
import me.greenlight.safety.drivinginsights.ui.common.filter.TripFilter
import me.greenlight.safety.drivinginsights.ui.common.filter.TripFilterType

import org.threeten.bp.OffsetDateTime

class DrivingInsightsSharedPreferences @Inject constructor(
    @Named(ENCRYPTED_SHARED_PREFS) private val sharedPreferences: SharedPreferences,
    private val identityProvider: IdentityProvider,
    private val gsonBuilder: GsonBuilder,
    resourceProvider: ResourceProvider
) {
    companion object {
        const val ENCRYPTED_SHARED_PREFS = "encrypted_shared_prefs"
        const val TAG = "DrivingInsightsSharedPreferences"
        const val ACTIVEPARENT_CACHE_KEY = "FAMILY_MANAGER_ACTIVEPARENT_CACHE"
        const val ACTIVECHILD_CACHE_KEY = "FAMILY_MANAGER_ACTIVECHILD_CACHE"
        const val KEY_TRIP_FETCH_TIME = "trip_fetch_time"
        const val USER_TRIP_FILTERS_SELECTED_KEY = "USER_TRIP_FILTERS_SELECTED"

        // Default user ID used for the Family tab.
        const val USER_ID_FOR_FAMILY_TAB = 99999
    }

    /**
     * Built once at construction from resource strings and returned, as the same list instance,
     * whenever no saved filters can be read.
     */
    private val defaultTripFilters: List<TripFilter> = listOf(
        TripFilter(
            resourceProvider.getString(R.string.filter_unsafe),
            TripFilterType.UNSAFE_TRIPS,
            FilterSelectedState.NOT_SELECTED
        ),
        TripFilter(
            resourceProvider.getString(R.string.filter_driver),
            TripFilterType.ROLE_DRIVER_TRIPS,
            FilterSelectedState.NOT_SELECTED
        ),
        TripFilter(
            resourceProvider.getString(R.string.filter_passenger),
            TripFilterType.ROLE_PASSENGER_TRIPS,
            FilterSelectedState.NOT_SELECTED
        ),
        TripFilter(
            resourceProvider.getString(R.string.filter_changed),
            TripFilterType.CHANGED_TRIPS,
            FilterSelectedState.NOT_SELECTED
        )
    )

    /**
     * The key is the prefix plus the ID, e.g. user 42 reads "trip_fetch_time42". The result is
     * null if nothing was stored or the value was cleared. A stored string that does not parse
     * throws, and the exception is not caught here.
     */
    fun lastTimeTripsFetched(userId: Int): OffsetDateTime? =
        sharedPreferences.getString("$KEY_TRIP_FETCH_TIME$userId", null)?.let {
            OffsetDateTime.parse(it)
        }

    /**
     * Stored as text in the same format that lastTimeTripsFetched parses back.
     */
    fun updateTimeTripsFetched(time: OffsetDateTime, userId: Int) {
        sharedPreferences.edit().putString("$KEY_TRIP_FETCH_TIME$userId", time.isoFormat()).apply()
    }

    fun getFamilyUsers(): List<me.greenlight.platform.core.data.user.User> {
        val user = getActiveUser()
        // The order is the active user, then children, then approvers, with null lists treated as
        // empty. No duplicates are removed, and the result is empty when there is no active user.
        return user?.let { listOf(it) + it.children.orEmpty() + it.approvers.orEmpty() }.orEmpty()
    }

    @ExcludeFromGeneratedCoverageReport
    fun getActiveUser(): User? {
        val role = identityProvider.provideIdentity().role
        // Any role other than CHILD reads the parent cache.
        val key = if (role == Role.CHILD) ACTIVECHILD_CACHE_KEY else ACTIVEPARENT_CACHE_KEY
        val json = sharedPreferences.getString(key, null)
        var user: User? = null
        if (json != null) {
            val gson: Gson = GsonBuilder().create()
            // First tries the current User shape. On any exception it parses the legacy shape and
            // converts it with toNewUserObject. If both fail, it logs and returns null.
            user = try {
                gson.fromJson(json, User::class.java)
            } catch (ex: Exception) {
                try {
                    gson.fromJson(json, me.greenlight.platform.core.data.user.legacy.User::class.java).toNewUserObject()
                } catch (e: Exception) {
                    GLLog.e(TAG, "Fetched active user was null for role = $role")
                    null
                }
            }
        }
        return user
    }

    fun clearLastTimeTripsFetched(userId: Int) {
        sharedPreferences.edit().remove("$KEY_TRIP_FETCH_TIME$userId").apply()
    }

    fun setFiltersForUser(userId: Int?, filters: List<TripFilter>) {
        // A null ID maps to 99999, so the Family tab gets its own key,
        // "USER_TRIP_FILTERS_SELECTED99999".
        val userIdForFilters = userId.userIdForTab()
        try {
            // Any serialization exception is logged and swallowed, so nothing is written for that
            // call.
            val gson = gsonBuilder.create().toJson(filters)
            sharedPreferences.edit().putString("$USER_TRIP_FILTERS_SELECTED_KEY$userIdForFilters", gson).apply()
        } catch (ex: Exception) {
            GLLog.e(TAG, "Gson exception while setting filters for user=$userIdForFilters")
        }
    }

    fun getFiltersForUser(userId: Int?): List<TripFilter> {
        val userIdForFilters = userId.userIdForTab()
        try {
            // The return inside let exits getFiltersForUser directly. A missing key skips the
            // block and falls through to the defaults.
            sharedPreferences.getString("$USER_TRIP_FILTERS_SELECTED_KEY$userIdForFilters", null)?.let { savedFilters ->
                val gson = gsonBuilder.create()
                // The TypeToken keeps the generic element type, so Gson builds TripFilter objects
                // rather than generic maps.
                val listType = object : TypeToken<List<TripFilter>>() {}.type
                return gson.fromJson(savedFilters, listType)
            }
        } catch (ex: Exception) {
            GLLog.e(TAG, "Gson exception while setting filters for user=$userIdForFilters")
        }
        return defaultTripFilters
    }

    private fun Int?.userIdForTab() = this ?: USER_ID_FOR_FAMILY_TAB
}
