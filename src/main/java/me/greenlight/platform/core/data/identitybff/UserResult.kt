/*
 * Mirrors UserResponse's two cases, but Success holds a typed legacy User rather than raw JSON.
 */
package me.greenlight.platform.core.data.identitybff

import me.greenlight.platform.core.data.user.legacy.User

sealed class UserResult {
    object Error : UserResult()
    data class Success(val user: User) : UserResult()
}
