/*
 * Pairs an access token with a refresh token that may be null.
 */
package me.greenlight.platform.foundation.authentication

data class TokenInfo(
    val accessToken: AccessToken,
    val refreshToken: String?,
)
