/*
 * Checks whether the signed-in identity may view a user and labels that view, comparing the
 * identity with the family list from FamilyUserProvider.
 */
package me.greenlight.safety.drivinginsights.util

import javax.inject.Inject

import me.greenlight.platform.core.data.user.isApprover
import me.greenlight.platform.core.data.user.isParent
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.platform.foundation.identity.isChild
import me.greenlight.safety.core.analytics.roleViewed
import me.greenlight.safety.core.providers.FamilyUserProvider

class FamilyUserInfoProvider @Inject constructor(
    private val familyUserProvider: FamilyUserProvider,
    private val identityProvider: IdentityProvider
) {
    suspend fun hasViewingPermission(userId: Int): Boolean {
        val identity = identityProvider.provideIdentity()
        // Viewing oneself is allowed before any family lookup.
        if (identity.id == userId) return true

        if (identity.isChild()) return false

        val familyUserMatchingUserId = familyUserProvider().find { user ->
            user.id == userId
        }

        // A non-child viewer may see only a listed family member whose role is neither parent nor
        // approver, and an unknown id gives false.
        return familyUserMatchingUserId != null &&
            !familyUserMatchingUserId.role.isParent() &&
            !familyUserMatchingUserId.role.isApprover()
    }

    suspend fun getRoleViewed(userId: Int): String {
        val identity = identityProvider.provideIdentity()

        // Here even the identity's own id must be in the family list, otherwise the empty string
        // is returned.
        val familyUserMatchingUserId = familyUserProvider().find { user ->
            user.id == userId
        } ?: return ""

        if (identity.id == familyUserMatchingUserId.id) {
            return "self"
        }

        return familyUserMatchingUserId.role?.roleViewed.toString()
    }
}
