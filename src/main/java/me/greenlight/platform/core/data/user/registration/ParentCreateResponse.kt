/*
 * Wraps the "user" object returned when a parent account is created.
 */
package me.greenlight.platform.core.data.user.registration

import com.google.gson.annotations.SerializedName
import me.greenlight.platform.core.data.user.legacy.User

data class ParentCreateResponse(
    @SerializedName("user") val user: User? = null
)
