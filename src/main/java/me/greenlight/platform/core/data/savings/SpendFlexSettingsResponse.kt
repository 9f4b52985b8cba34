/*
 * Response pairing a user id, read from snake-case user_id, with a single Setting.
 */
package me.greenlight.platform.core.data.savings

import com.google.gson.annotations.SerializedName

data class SpendFlexSettingsResponse(
    @SerializedName("user_id") val userId: String,
    @SerializedName("settings") val settings: Setting
)
