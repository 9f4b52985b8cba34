/*
 * Holds the user object Gson reads from an approver-delete response body.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName
import me.greenlight.api.v1.model.User

data class ApproverDeleteResponse(
    @SerializedName("user") val user: User
)
