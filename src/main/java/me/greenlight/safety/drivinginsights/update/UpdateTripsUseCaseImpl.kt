/*
 * Refreshes stored driving trips in one pass: the active user's recent trips first, then each
 * child family member's trips in parallel when the identity is a parent or approver, then deletion
 * of old trips. A per-instance mutex guards the pass, and exceptions are logged instead of
 * reaching the caller.
 */
package me.greenlight.safety.drivinginsights.update

import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import me.greenlight.common.utils.GLLog
import me.greenlight.platform.core.data.user.isChild
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.safety.core.ext.isActiveUserParentOrApprover
import me.greenlight.safety.core.repository.SafetyFamilyRepository
import me.greenlight.safety.drivinginsights.repository.TripsRepository

class UpdateTripsUseCaseImpl @Inject constructor(
    private val tripsRepository: TripsRepository,
    private val safetyFamilyRepository: SafetyFamilyRepository,
    private val identityProvider: IdentityProvider,
) : UpdateTripsUseCase {
    companion object {
        private const val TAG = "UpdateTripsUseCase"
    }

    /**
     * Held for the whole pass and checked up front, so a call that finds it already held returns
     * at once instead of waiting.
     */
    private val mutex = Mutex()

    override suspend operator fun invoke() {
        if (mutex.isLocked) {
            GLLog.d(TAG, "Locked: Update already running")
            return
        }

        mutex.withLock {
            supervisorScope<Unit> {
                // One try covers all three steps in order, so a failure in an earlier step skips
                // the later ones, including the deletion.
                try {
                    updateTripsForActiveUser()
                    if (identityProvider.provideIdentity().isActiveUserParentOrApprover()) {
                        updateTripsForChildren()
                    }
                    deleteOldTrips()
                } catch (ex: Exception) {
                    GLLog.e(TAG, "Error updating trips: ${ex.message}")
                }
            }
        }
    }

    private suspend fun updateTripsForActiveUser() {
        GLLog.d(TAG, "Updating trips for active user")
        tripsRepository.fetchAndUpdateRecentTrips(
            userId = identityProvider.provideIdentity().id,
        )
    }

    private suspend fun updateTripsForChildren() {
        GLLog.d(TAG, "Updating trips for children")
        // Children are fetched concurrently; awaitAll rethrows the first failure, which then
        // reaches the catch in invoke.
        supervisorScope {
            // Members without an id are dropped here, before the non-null assertion below, so
            // child.id!! only sees ids that were checked.
            safetyFamilyRepository.getFamilyMembers()
                .await()
                .filter { familyMember -> familyMember.id != null && familyMember.role.isChild() }
                .map { child ->
                    async {
                        tripsRepository.fetchAndUpdateRecentTrips(userId = child.id!!)
                    }
                }.awaitAll()
        }
    }

    private suspend fun deleteOldTrips() {
        tripsRepository.deleteOldTrips()
    }
}
