/*
 * Gson-mapped reply to creating an approver. The "user" and "created_user" keys fill separate
 * nullable fields.
 */
package me.greenlight.platform.core.data.user.registration

import com.google.gson.annotations.SerializedName
import me.greenlight.platform.core.data.user.legacy.User

data class ApproverCreateResponse(
        @SerializedName("user")
        val user: User? = null,

        @SerializedName("created_user")
        val createdUser: User? = null
) {
    companion object
}
