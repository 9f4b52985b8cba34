package me.greenlight.safety.drivinginsights.review

import me.greenlight.safety.drivinginsights.domain.model.Trip

/**
 * In the implementation, a null maxTripsToReviewPerKid leaves each kid's list uncapped. The
 * unsafe, changed and family-wide limits always apply.
 */
interface GetTripsToReviewUseCase {
    /**
     * This function finds all trips to review (changed trips, unsafely driven trips) for all kids in the family.
     * It returns a list of trips sorted by last update time descending order.
     *
     * @param maxTripsToReviewPerKid The maximum number of trips to be reviewed per kid.
     * @param maxNumOfUnsafeTrips The maximum number of unsafe trips to show when reviewing.
     * @param maxNumOfChangedTrips The maximum number of changed trips to show when reviewing.
     * @param maxTotalTripsToBeReviewed The maximum number of trips to be reviewed for the family.
     * @return List<Trip>
     * */
    suspend operator fun invoke(
        maxTripsToReviewPerKid: Int?,
        maxNumOfUnsafeTrips: Int,
        maxNumOfChangedTrips: Int,
        maxTotalTripsToBeReviewed: Int,
    ): List<Trip>
}
