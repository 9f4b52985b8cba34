/*
 * Sealed access-token type whose Bearer variant carries the token string and its expiresIn number.
 */
package me.greenlight.platform.foundation.authentication

sealed interface AccessToken {
    val value: String
    val expiresIn: Int

    data class Bearer(
        override val value: String,
        override val expiresIn: Int,
    ) : AccessToken
}
