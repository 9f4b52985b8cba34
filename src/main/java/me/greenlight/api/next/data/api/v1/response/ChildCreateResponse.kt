/*
 * Gson-mapped reply with user records and an optional warning text. createdUser reads either
 * "created_user" or "updated_user". errorMessage is a Throwable, not text.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName
import me.greenlight.api.v1.model.User

data class ChildCreateResponse(
    @SerializedName("user")
    val user: User? = null,
    @SerializedName(
        "created_user",
        alternate = ["updated_user"]
    )
    val createdUser: User? = null,
    @SerializedName("warning_message")
    val warningMessage: String? = null,
    val errorMessage: Throwable? = null
)
