/*
 * Models the GET response as a list of preferences, each with a type, a state, an optional legacy
 * id and a display name, mapped from snake_case JSON.
 */
package me.greenlight.settings.parent.funding.autofunding.unified.preferences

import com.google.gson.annotations.SerializedName

data class AutoFundingPreferencesResponse(
    @SerializedName("auto_funding_preferences")
    val autoFundingPreferences: List<AutoFundingPreference>
) {
    /**
     * Gson fills fields by reflection, so a missing non-null field such as preferenceType can
     * still arrive as null.
     */
    data class AutoFundingPreference(
        @SerializedName("preference_type")
        val preferenceType: String,
        @SerializedName("state")
        val state: Boolean,
        @SerializedName("legacy_auto_funding_preference_id")
        val legacyAutoFundingPreferenceId: String?,
        @SerializedName("client_side_display_messages")
        val displayMessages: DisplayMessages
    )

    data class DisplayMessages(
        @SerializedName("display_name")
        val displayName: String
    )
}
