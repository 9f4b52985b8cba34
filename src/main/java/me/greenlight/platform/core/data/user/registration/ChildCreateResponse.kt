/*
 * Carries the reply to creating a child user, with JSON keys mapped to fields by Gson.
 */
package me.greenlight.platform.core.data.user.registration

import com.google.gson.annotations.SerializedName
import me.greenlight.platform.core.data.user.legacy.User

data class ChildCreateResponse(
    @SerializedName("user") val user: User? = null,
    @SerializedName(value = "created_user", alternate = ["updated_user"]) val createdUser: User? = null,
    @SerializedName("warning_message") val warningMessage: String? = null,
    val errorMessage: Throwable? = null
) {
    companion object
}
