/*
 * Gson model with the same shape as ChildEnableAppUpdateResponse: an optional user and an optional
 * updated user.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName
import me.greenlight.api.v1.model.User

/**
 * Either field stays null if its key is missing.
 */
data class ChildUpdateResponse(
    @SerializedName("user")
    val user: User? = null,
    @SerializedName("updated_user")
    val updatedUser: User? = null,
)
