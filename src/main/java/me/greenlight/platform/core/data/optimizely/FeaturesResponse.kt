/*
 * Holds one feature flag's result: whether it is on, the variation key chosen, and its variables
 * map.
 */
package me.greenlight.platform.core.data.optimizely

import com.google.gson.annotations.SerializedName

data class FeaturesResponse(
    @SerializedName("enabled") val isEnabled: Boolean,
    val variationKey: String,
    val variables: Map<String, Any>
) {
    companion object {
        /**
         * Fallback result with the flag off, a blank variation key and no variables.
         */
        val DEFAULT_DISABLED: FeaturesResponse = FeaturesResponse(
            isEnabled = false,
            variationKey = "",
            variables = emptyMap()
        )
    }
}
