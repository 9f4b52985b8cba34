/*
 * Serves family users from DrivingInsightsSharedPreferences; each id lookup rereads the stored
 * list through invoke rather than keeping a cache.
 */
package me.greenlight.safety.drivinginsights.data

import javax.inject.Inject

import me.greenlight.platform.core.data.user.User
import me.greenlight.safety.core.providers.FamilyUserProvider
import me.greenlight.safety.drivinginsights.DrivingInsightsSharedPreferences

class FamilyUserProviderImpl @Inject constructor(
    private val sharedPreferences: DrivingInsightsSharedPreferences
) : FamilyUserProvider {

    override suspend fun invoke(): List<User> {
        return sharedPreferences.getFamilyUsers()
    }

    override suspend fun getFamilyUserById(userId: Int): User? {
        // Returns null when no user has that id; if ids repeat, the first one in stored order
        // wins.
        return invoke().firstOrNull { it.id == userId }
    }
}
