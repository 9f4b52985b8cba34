/*
 * Preferences response where Gson maps the user_id and preferenceList JSON keys onto these
 * properties.
 */
package me.greenlight.platform.core.data.spend

import com.google.gson.annotations.SerializedName

data class SpendPolicyResponse(
    @SerializedName("user_id") val userId: String,
    @SerializedName("preferenceList") val preferences: List<SpendPolicyPreference>
) {
    companion object
}
