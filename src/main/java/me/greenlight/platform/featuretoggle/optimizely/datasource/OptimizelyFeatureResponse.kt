/*
 * Feature state read through Gson, where the JSON field named enabled fills isEnabled.
 */
package me.greenlight.platform.featuretoggle.optimizely.datasource

import com.google.gson.annotations.SerializedName

data class OptimizelyFeatureResponse(
    @SerializedName("enabled")
    val isEnabled: Boolean,
    val variationKey: String,
    val variables: Map<String, Any>,
) {
    companion object {
        /**
         * Fallback state that is disabled, with an empty variation key and no variables.
         */
        val DEFAULT_DISABLED = OptimizelyFeatureResponse(
            isEnabled = false,
            variationKey = "",
            variables = emptyMap()
        )
    }
}
