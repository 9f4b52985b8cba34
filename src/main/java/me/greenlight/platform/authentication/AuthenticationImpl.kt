/*
 * Adapts AccessTokenRepository to the Authentication interface, passing token reads and blocking
 * refreshes straight through unchanged.
 */
package me.greenlight.platform.authentication

import me.greenlight.platform.foundation.Authentication

@Suppress("DEPRECATION")
internal class AuthenticationImpl(
    private val accessTokenRepository: AccessTokenRepository,
) : Authentication {
    override fun token(): String? {
        return accessTokenRepository.accessToken()
    }

    override fun refreshToken(): Result<String> {
        return accessTokenRepository.refreshAccessToken()
    }
}
