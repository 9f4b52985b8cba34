/*
 * Gson-mapped reply to an address update, carrying the user under the "user" key.
 */
package me.greenlight.platform.core.data.user.registration

import com.google.gson.annotations.SerializedName
import me.greenlight.platform.core.data.user.legacy.User

data class AddressUpdateResponse(
        @SerializedName("user")
        val user: User? = null
)
