/*
 * Gson-mapped feature decision; JSON "enabled" fills isEnabled, and variables stay an untyped map.
 */
package me.greenlight.api.next.data.api.v2.reponse.optimizely

import com.google.gson.annotations.SerializedName

data class FeaturesResponse(
    @SerializedName("enabled") val isEnabled: Boolean,
    val variationKey: String,
    val variables: Map<String, Any>
)
