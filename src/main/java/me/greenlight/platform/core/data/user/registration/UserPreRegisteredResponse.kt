/*
 * Gson-mapped reply to the pre-registered lookup, holding the user, which is null when the JSON
 * lacks it.
 */
package me.greenlight.platform.core.data.user.registration

import com.google.gson.annotations.SerializedName
import me.greenlight.platform.core.data.user.legacy.User

data class UserPreRegisteredResponse(
    @SerializedName("user")
    val user: User? = null
)
