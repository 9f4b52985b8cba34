/*
 * Response wrapping the legacy User returned after a preferences update, or null when the body
 * omits it.
 */
package me.greenlight.platform.core.data.user

import com.google.gson.annotations.SerializedName
import me.greenlight.platform.core.data.user.legacy.User

data class PreferencesUpdateResponse(
    @SerializedName("user")
    val user: User? = null
)
