/*
 * Contract for a toggle loader: it reports whether it needs authentication and whether a load
 * succeeded.
 */
package me.greenlight.platform.featuretoggle

import org.json.JSONException

interface FeatureToggleCoroutineWorker {
    val requireAuthentication: Boolean

    @Throws(JSONException::class)
    suspend fun loadFeatureToggles(): Boolean
}
