/*
 * Wraps the app settings object found under the JSON "settings" key.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName
import me.greenlight.api.v1.model.AppSettings

data class AppSettingsResponse(
    @SerializedName("settings")
    val settings: AppSettings
)
