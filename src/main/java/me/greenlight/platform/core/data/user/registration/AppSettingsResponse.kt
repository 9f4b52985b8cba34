/*
 * Wraps AppSettings under the "settings" key. The empty companion lets extensions be declared on
 * it.
 */
package me.greenlight.platform.core.data.user.registration

import com.google.gson.annotations.SerializedName

data class AppSettingsResponse(
        @SerializedName("settings")
        val settings: AppSettings
) {
    companion object
}
