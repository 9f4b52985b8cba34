package me.greenlight.login.signin

import me.greenlight.platform.foundation.authentication.AccessToken
import me.greenlight.platform.foundation.authentication.TokenInfo

internal fun Account.toTokenInfo(): TokenInfo {
  // A new TokenType value will not compile until it gets a branch in this exhaustive when.
  val accessToken = when (tokenType) {
    TokenType.BEARER -> AccessToken.Bearer(
      jwt = this.accessToken,
      expiresInSeconds = this.expiresInSeconds
    )
  }

  return TokenInfo(
    accessToken = accessToken,
    refreshToken = this.refreshToken
  )
}
