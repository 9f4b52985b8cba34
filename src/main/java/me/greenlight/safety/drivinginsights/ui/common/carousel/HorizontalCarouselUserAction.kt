/*
 * Lists the events the carousel widget sends its view model: info icon taps, sheet dismissal, a
 * page index to mark as reviewed, and the review limits passed when first shown.
 */
package me.greenlight.safety.drivinginsights.ui.common.carousel

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
sealed interface HorizontalCarouselUserAction {
	object InfoIconClicked: HorizontalCarouselUserAction
	object OnInfoBottomSheetDismissed: HorizontalCarouselUserAction
	data class MarkTripAsReviewed(val itemIndex: Int): HorizontalCarouselUserAction

	@ExcludeFromGeneratedCoverageReport
	data class ViewScreen(
		val numUnsafeTripsToReview: Int,
		val numChangedTripsToReview: Int,
		val maxTripsToReviewPerKid: Int?,
		val maxTotalTripsToBeReviewed: Int
	) : HorizontalCarouselUserAction
}
