/*
 * Auth reply with a non-null user and token. Its JSON keys must match the property names.
 */
package me.greenlight.platform.core.data.auth

import me.greenlight.platform.core.data.user.User

data class AuthResponse(
        val user: User,
        val token: String
) {
    companion object
}
