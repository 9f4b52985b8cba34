/*
 * Holds the PUT body for one preference change; its JSON keys match the response's, so fetched
 * values can be sent back unchanged.
 */
package me.greenlight.settings.parent.funding.autofunding.unified.preferences

import com.google.gson.annotations.SerializedName

data class AutoFundingUpdatePayload(
    @SerializedName("preference_type")
    val preferenceType: String,
    @SerializedName("state")
    val state: Boolean,
    @SerializedName("legacy_auto_funding_preference_id")
    val legacyAutoFundingPreferenceId: String?
)
