/*
 * Carries the user returned after a child's app update is enabled, read from JSON through Gson.
 */
package me.greenlight.platform.core.data.user.registration

import com.google.gson.annotations.SerializedName
import me.greenlight.platform.core.data.user.legacy.User

data class ChildEnableAppUpdateResponse(
    @SerializedName("user") val user: User? = null,
    @SerializedName("updated_user") val updatedUser: User? = null
)
