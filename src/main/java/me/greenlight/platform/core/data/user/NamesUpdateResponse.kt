/*
 * Response wrapping the legacy User returned after a names update; the empty companion object
 * gives a target for companion extension functions.
 */
package me.greenlight.platform.core.data.user

import com.google.gson.annotations.SerializedName
import me.greenlight.platform.core.data.user.legacy.User

data class NamesUpdateResponse(
    @SerializedName("user")
    val user: User? = null
) {
    companion object
}
