/*
 * Models the change-password reply as a sealed type chosen by the JSON "type" field ("ERROR" or
 * "SUCCESS"), and turns a success reply into a TokenInfo only when every token field is present.
 */
package me.greenlight.login.password.changepassword

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator
import me.greenlight.platform.foundation.authentication.AccessToken
import me.greenlight.platform.foundation.authentication.TokenInfo

fun ChangePasswordResponse.Success.toTokenInfo(): TokenInfo? {
  // Returns null rather than a partial TokenInfo, so an empty access_token "" or a missing
  // token_type yields no tokens.
  if (accessToken.isNullOrBlank() || refreshToken.isNullOrBlank() || tokenType == null) {
    return null
  }
  val expiresInSeconds = expiresInSeconds ?: return null
  val token =
    when (tokenType) {
      TokenType.BEARER -> AccessToken.Bearer(accessToken, expiresInSeconds)
    }
  return TokenInfo(
    accessToken = token,
    refreshToken = refreshToken
  )
}

@Serializable
@JsonClassDiscriminator("type")
sealed class ChangePasswordResponse {

    @Serializable
    @SerialName("ERROR")
    data class Error(
        val message: Message
    ): ChangePasswordResponse()

    @Serializable
    @SerialName("SUCCESS")
    data class Success(
        val message: Message,
        @SerialName("access_token")
        val accessToken: String?,
        @SerialName("refresh_token")
        val refreshToken: String?,
        @SerialName("expires_in")
        val expiresInSeconds: Int?,
        @SerialName("token_type")
        val tokenType: TokenType?
    ): ChangePasswordResponse()

}
