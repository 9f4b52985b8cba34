/*
 * Suspending contract for loading the current user, with any failure returned inside a Result.
 */
package me.greenlight.data.repository

import me.greenlight.platform.core.data.user.legacy.User

interface IdentityBFFRepository {
	suspend fun getUser(): Result<User>
}
