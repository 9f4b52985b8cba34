/*
 * Wraps an optional User that Gson reads from the "user" key.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName
import me.greenlight.api.v1.model.User

data class EmailUpdateResponse(
    @SerializedName("user")
    val user: User? = null
)
