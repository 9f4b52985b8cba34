/*
 * Stores one FamilyPlanType as Gson JSON under a single preferences key and reads it back. A load
 * returns null when the key is missing or when reading fails.
 */
package me.greenlight.launch.account

import android.content.SharedPreferences
import android.util.Log
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.refresh.FamilyPlanCache

/**
 * Instance of [FamilyPlanCache] that uses [SharedPreferences] under the hood to store the cache.
 */
class SharedPreferencesFamilyPlanCache(private val sharedPreferences: SharedPreferences) : FamilyPlanCache {
    private val gson: Gson = GsonBuilder().create()

    override fun loadFamilyPlan(): FamilyPlanType? =
        try {
            // A missing key makes getString return null, which skips parsing and falls through to
            // the not-found log and null.
            sharedPreferences.getString(FAMILYPLAN_CACHE_KEY, null)
                ?.let { json ->
                    gson.fromJson(json, FamilyPlanType::class.java)
                        .also { Log.d(TAG, "FamilyPlanType found in cache") }
                }
                ?: null.also { Log.d(TAG, "FamilyPlanType not found in cache") }
        } catch (e: Exception) {
            Log.e(TAG, "Cannot retrieve the FamilyPlanType from cache", e)
            // Removes the unreadable entry so later loads miss cleanly instead of failing the same
            // way again.
            sharedPreferences.edit().remove(FAMILYPLAN_CACHE_KEY).apply()
            null
        }

    override fun saveFamilyPlan(familyPlanType: FamilyPlanType) {
        try {
            Log.d(TAG, "caching FamilyPlanType")
            val json = gson.toJson(familyPlanType)
            // apply writes to disk in the background, but the in-memory preferences update at
            // once, so a load straight after sees the new value.
            sharedPreferences.edit().putString(FAMILYPLAN_CACHE_KEY, json).apply()
        } catch (e: Exception) {
            Log.e(TAG, "Cannot save the FamilyPlanType to cache", e)
        }
    }

    private companion object {
        const val TAG = "FamilyPlanCache"
        const val FAMILYPLAN_CACHE_KEY = "FAMILY_MANAGER_FAMILYPLAN_CACHE"
    }
}
