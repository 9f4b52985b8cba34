/*
 * Holds the user and the created user from an approver creation response; either may be null.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName
import me.greenlight.api.v1.model.User

data class ApproverCreateResponse(
    @SerializedName("user")
    val user: User? = null,
    @SerializedName("created_user")
    val createdUser: User? = null
)
