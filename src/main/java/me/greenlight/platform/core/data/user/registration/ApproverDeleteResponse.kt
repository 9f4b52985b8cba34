/*
 * Gson-mapped reply to deleting an approver, with the "user" field declared non-null in Kotlin.
 */
package me.greenlight.platform.core.data.user.registration

import com.google.gson.annotations.SerializedName
import me.greenlight.platform.core.data.user.legacy.User

data class ApproverDeleteResponse(
        @SerializedName("user")
        val user: User
) {
    companion object
}
