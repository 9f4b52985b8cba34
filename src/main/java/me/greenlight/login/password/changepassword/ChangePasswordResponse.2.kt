package me.greenlight.login.password.changepassword

import me.greenlight.platform.foundation.authentication.AccessToken
import me.greenlight.platform.foundation.authentication.TokenInfo

/**
 * Returns null when either token is null or blank, or when the token type or expiry is missing.
 */
fun ChangePasswordResponse.Success.toTokenInfo(): TokenInfo? {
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
