/*
 * Declares suspending lookups of family users: the full list, or one user by id, which may be
 * null.
 */
package me.greenlight.safety.core.providers

import me.greenlight.platform.core.data.user.User

interface FamilyUserProvider {
    suspend operator fun invoke(): List<User>
    suspend fun getFamilyUserById(userId: Int): User?
}
