@file:JvmName("AccessTokenKt")

package me.greenlight.platform.authentication.v2

import me.greenlight.platform.foundation.authentication.AccessToken

/**
 * Yields the token value prefixed with its scheme. GreenlightAuthenticator compares request
 * headers against this same string.
 */
fun AccessToken.asAuthorizationHeaderValue(): String = when (this) {
    is AccessToken.Bearer -> "Bearer $value"
}
