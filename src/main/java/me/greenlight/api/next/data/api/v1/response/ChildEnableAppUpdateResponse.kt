/*
 * Gson response model holding two optional User objects, read from the JSON keys user and
 * updated_user.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName
import me.greenlight.api.v1.model.User

/**
 * Both fields default to null when their keys are absent.
 */
data class ChildEnableAppUpdateResponse(
    @SerializedName("user")
    val user: User? = null,
    @SerializedName("updated_user")
    val updatedUser: User? = null,
)
