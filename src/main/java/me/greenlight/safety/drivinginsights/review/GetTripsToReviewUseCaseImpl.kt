/*
 * Collects the trips awaiting review for every child in the family. It first refreshes trips
 * through the update use case, then fetches each child's unsafe and changed trips concurrently. It
 * merges and trims those per child, then sorts the combined list and caps it at the family total.
 * A child login, or any exception while reading the family or the trips, yields an empty list.
 */
package me.greenlight.safety.drivinginsights.review

import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.rx2.await
import me.greenlight.common.utils.GLLog
import me.greenlight.platform.core.data.user.isChild
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.platform.foundation.identity.isChild
import me.greenlight.safety.core.repository.SafetyFamilyRepository
import me.greenlight.safety.drivinginsights.domain.model.Trip
import me.greenlight.safety.drivinginsights.repository.TripsRepository
import me.greenlight.safety.drivinginsights.update.UpdateTripsUseCase

class GetTripsToReviewUseCaseImpl @Inject constructor(
    private val tripsRepository: TripsRepository,
    private val updateTripsUseCase: UpdateTripsUseCase,
    private val safetyFamilyRepository: SafetyFamilyRepository,
    private val identityProvider: IdentityProvider
) : GetTripsToReviewUseCase {

    override suspend operator fun invoke(
        maxTripsToReviewPerKid: Int?,
        maxNumOfUnsafeTrips: Int,
        maxNumOfChangedTrips: Int,
        maxTotalTripsToBeReviewed: Int,
    ): List<Trip> {
        //If logged-in user is a child, skip fetching trips
        if (identityProvider.provideIdentity().isChild()) return emptyList()

        //Refresh trips before reading them
        updateTripsUseCase()

        //Fetch all kids in the family
        return supervisorScope {
            // Inside the supervisor scope, a failing per-child async does not cancel its siblings.
            // Its error is rethrown by awaitAll and caught below, so one child's failure empties
            // the whole result.
            try {
                safetyFamilyRepository.getFamilyMembers()
                    .await()
                    .filter { member ->
                        member.id != null && member.role.isChild()
                    }.map { member ->
                        async {
                            // The !! holds because the filter above drops members whose id is
                            // null.
                            getTripsToReviewByUser(
                                member.id!!,
                                maxNumOfUnsafeTrips,
                                maxNumOfChangedTrips,
                                maxTripsToReviewPerKid
                            )
                        }
                    }.awaitAll().flatten().sortByLastUpdateTimeDescending().take(maxTotalTripsToBeReviewed)
            } catch (e: Exception) {
                GLLog.e(TAG, "Error in ${TAG}: ${e.message}")
                emptyList()
            }
        }
    }


    private suspend fun getTripsToReviewByUser(
        userId: Int,
        maxNumOfUnsafeTrips: Int,
        maxNumOfChangedTrips: Int,
        maxTripsToReviewPerKid: Int?
    ): List<Trip> {
        // zip pairs the first emission of each flow, and firstOrNull keeps only that first pair,
        // so later emissions are ignored. Either flow finishing without emitting gives an empty
        // list. A null per-kid limit means no cap: with 3 unsafe, 2 changed and a limit of 4, the
        // newest 4 of 5 remain.
        return tripsRepository.getUnsafeTripsForUser(
            userId = userId,
            numUnsafeTripsToReview = maxNumOfUnsafeTrips
        ).zip(
            tripsRepository.getChangedTripsForUser(
                userId = userId,
                numChangedTripsToReview = maxNumOfChangedTrips
            )
        ) { unsafeTrips, changedTrips ->
            (unsafeTrips + changedTrips).sortByLastUpdateTimeDescending()
        }.firstOrNull()?.take(maxTripsToReviewPerKid ?: Int.MAX_VALUE) ?: emptyList()
    }

    private fun List<Trip>.sortByLastUpdateTimeDescending(): List<Trip> {
        // Trips with no lastUpdateTime are ranked by their startTime instead.
        return sortedByDescending { it.lastUpdateTime ?: it.startTime }
    }

    companion object {
        private const val TAG = "GetTripsToReviewUseCase"
    }
}
