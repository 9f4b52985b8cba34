/*
 * Success body of the refresh call, read by its snake_case JSON names and turned into the shared
 * token info type.
 */
package me.greenlight.platform.authentication.v2

import com.google.gson.annotations.SerializedName
import me.greenlight.platform.foundation.authentication.AccessToken
import me.greenlight.platform.foundation.authentication.TokenInfo

public data class TokenResponse(
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("refresh_token")
    val refreshToken: String,
    @SerializedName("expires_in")
    val expiresIn: Int,
    @SerializedName("token_type")
    val tokenType: Type
) {
    public fun toTokenInfo(): TokenInfo {
        return when (tokenType) {
            // Exhaustive over the single enum value, so adding a Type needs a branch here;
            // expiresIn is passed unchanged.
            TokenResponse.Type.BEARER -> TokenInfo(AccessToken.Bearer(accessToken, expiresIn), refreshToken)
        }
    }

    public enum class Type {
        /**
         * Only the exact text "Bearer" maps to this value.
         */
        @SerializedName("Bearer")
        BEARER
    }
}
