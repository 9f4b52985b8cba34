/*
 * Looks up the role and first name of the user who owns a trip, given that user's id. Both lookups
 * first compare the id with the signed-in identity and answer from it on a match. Any other id is
 * looked up among the family users.
 */
package me.greenlight.safety.drivinginsights.ui.tripcard

import javax.inject.Inject
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.safety.core.providers.FamilyUserProvider
import me.greenlight.safety.drivinginsights.ext.asUserRole

class TripOwnerDataProvider
@Inject
constructor(
    private val identityProvider: IdentityProvider,
    private val familyUserProvider: FamilyUserProvider,
) {
    suspend fun role(tripUserId: Int): Role {
        val identity = identityProvider.provideIdentity()

        if (tripUserId == identity.id) {
            return identity.role.asUserRole()
        }

        val familyUser = familyUserProvider.getFamilyUserById(tripUserId)
        // If no family user has this id, or the user has no role, the result is PARENT.
        return familyUser?.role ?: Role.PARENT
    }

    suspend fun name(tripUserId: Int): String {
        val identity = identityProvider.provideIdentity()

        if (tripUserId == identity.id) {
            return identity.firstName
        }

        val familyUser = familyUserProvider.getFamilyUserById(tripUserId)
        // If no family user has this id, the name is an empty string rather than null.
        return familyUser?.firstName ?: ""
    }
}
