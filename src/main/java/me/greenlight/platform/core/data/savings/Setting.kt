/*
 * Gson model of one identified, typed setting and whether it is enabled.
 */
package me.greenlight.platform.core.data.savings

import com.google.gson.annotations.SerializedName

data class Setting(
    @SerializedName("id") val id: String,
    @SerializedName("type") val type: String,
    @SerializedName("enabled") val enabled: Boolean
)
