package me.greenlight.safety.drivinginsights.ui.drivingreport

import javax.inject.Inject
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.safety.core.providers.FamilyUserProvider

/**
 * Whose report a driving report is, as the title names it: "your" for the signed-in user,
 * otherwise the family member's first name in the possessive ("Alex's").
 */
class UserNameResolver @Inject constructor(
    private val identityProvider: IdentityProvider,
    private val familyUserProvider: FamilyUserProvider,
) {
    suspend fun resolveReportName(userId: Int): String {
        if (userId == identityProvider.provideIdentity().id) {
            return "your"
        }
        val firstName = familyUserProvider.getFamilyUserById(userId)?.firstName
        return if (firstName.isNullOrEmpty()) "" else "$firstName's"
    }
}
