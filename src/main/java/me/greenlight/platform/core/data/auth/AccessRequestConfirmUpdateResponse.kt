/*
 * Gson model of the reply to confirming an access request. Each field is nullable with a null
 * default, so a key missing from the JSON stays null.
 */
package me.greenlight.platform.core.data.auth

import com.google.gson.annotations.SerializedName
import me.greenlight.platform.core.data.account.UserRegistrationAction
import me.greenlight.platform.core.data.user.legacy.User

data class AccessRequestConfirmUpdateResponse(
        @SerializedName("action")
        val action: UserRegistrationAction? = null,

        @SerializedName("preregistered_user")
        val preregisteredUser: User? = null,

        @SerializedName("access_token")
        val accessToken: String? = null
) {
    companion object
}
