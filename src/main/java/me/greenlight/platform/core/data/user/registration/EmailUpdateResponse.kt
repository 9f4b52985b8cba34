/*
 * Wraps the single "user" object returned after an email update.
 */
package me.greenlight.platform.core.data.user.registration

import com.google.gson.annotations.SerializedName
import me.greenlight.platform.core.data.user.legacy.User

data class EmailUpdateResponse(
    @SerializedName("user") val user: User? = null
)
