/*
 * Holds the signed_request value returned by UserApi's avatar endpoints.
 */
package me.greenlight.platform.core.data.user

import com.google.gson.annotations.SerializedName

data class UserAvatarResponse(
        @SerializedName("signed_request")
        val signedRequest: String
) {
    companion object
}
