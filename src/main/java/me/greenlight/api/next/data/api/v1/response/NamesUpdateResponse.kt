/*
 * Returns the updated user under the key user, which is null when absent.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName
import me.greenlight.api.v1.model.User

data class NamesUpdateResponse(
    @SerializedName("user")
    val user: User? = null
)
