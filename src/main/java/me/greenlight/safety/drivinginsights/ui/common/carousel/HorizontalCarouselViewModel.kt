/*
 * Drives a carousel of trips to review. A ViewScreen action stores the review limits and loads
 * trips through GetTripsToReviewUseCase, then publishes them in state. A swipe marks a trip as not
 * new in TripsRepository and reloads the list with the stored limits. The info icon puts
 * bottom-sheet content in state, and dismissing the sheet clears it. All loading runs in
 * viewModelScope, and exceptions are caught there.
 */
package me.greenlight.safety.drivinginsights.ui.common.carousel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.safety.drivinginsights.R
import me.greenlight.safety.drivinginsights.domain.model.Trip
import me.greenlight.safety.drivinginsights.repository.TripsRepository
import me.greenlight.safety.drivinginsights.review.GetTripsToReviewUseCase
import me.greenlight.safety.drivinginsights.util.buildInfoSheetDataList
import me.greenlight.safety.ui.infoBottomSheet.InfoBottomSheetContent

class HorizontalCarouselViewModel @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val tripsToReviewUseCase: GetTripsToReviewUseCase,
    val tripsRepository: TripsRepository,
    private val carouselAnalytics: CarouselAnalytics,
) : ViewModel() {

    /**
     * Held per instance, so swipe positions map into the list this view model loaded.
     */
    var tripsToReview: List<Trip> = emptyList()

    /**
     * These are the limits from the last ViewScreen, kept so that a reload after a swipe asks for
     * the same set. Before any ViewScreen they are null and zeros.
     */
    var maxTripsToReviewPerKid: Int? = null
    var numUnsafeTripsToReview: Int = 0
    var numChangedTripsToReview: Int = 0
    var maxTotalTripsToBeReviewed: Int = 0

    private val mutableState = MutableStateFlow(HorizontalCarouselViewState())
    val state: StateFlow<HorizontalCarouselViewState> = mutableState

    /**
     * A swipe that arrives before any ViewScreen reloads with the null and zero defaults, because
     * MarkTripAsReviewed reads the stored limits.
     */
    fun dispatch(action: HorizontalCarouselUserAction): Any =
        when (action) {
            is HorizontalCarouselUserAction.ViewScreen -> {
                maxTripsToReviewPerKid = action.maxTripsToReviewPerKid
                numUnsafeTripsToReview = action.numUnsafeTripsToReview
                numChangedTripsToReview = action.numChangedTripsToReview
                maxTotalTripsToBeReviewed = action.maxTotalTripsToBeReviewed
                fetchTrips(
                    action.maxTripsToReviewPerKid,
                    action.numUnsafeTripsToReview,
                    action.numChangedTripsToReview,
                    action.maxTotalTripsToBeReviewed,
                )
            }

            is HorizontalCarouselUserAction.InfoIconClicked -> showInfoBottomSheet()
            is HorizontalCarouselUserAction.OnInfoBottomSheetDismissed -> mutableState.update { it.copy(infoBottomSheetContent = null) }
            is HorizontalCarouselUserAction.MarkTripAsReviewed -> {
                // The swipe is logged before the update starts, so it is counted even if the
                // update or the reload fails.
                carouselAnalytics.logSwipeAction("trips_to_review")
                markTripAsReviewed(action.itemIndex)
            }
        }

    private fun fetchTrips(
        maxTripsToReviewPerKid: Int?,
        numUnsafeTripsToReview: Int,
        numChangedTripsToReview: Int,
        maxTotalTripsToBeReviewed: Int
    ) = viewModelScope.launch {
        try {
            loadTrips(
                maxTripsToReviewPerKid,
                numUnsafeTripsToReview,
                numChangedTripsToReview,
                maxTotalTripsToBeReviewed
            )
        } catch (e: Exception) {
            // A failed load only hides the carousel; the trips and the loading flag in state stay
            // as they were.
            mutableState.value = mutableState.value.copy(showCarousel = false)
        }
    }

    private fun markTripAsReviewed(itemIndex: Int) = viewModelScope.launch {
        try {
            // A swipe to itemIndex marks the trip before it. For example, swiping to index 2
            // updates tripsToReview[1], while index 0 or an index past the end of the list updates
            // nothing.
            if (itemIndex == 0) return@launch
            tripsToReview.getOrNull(itemIndex - 1)?.let {
                tripsRepository.updateTripAsNotNew(it.tripId)
            }
        } catch (e: Exception) {
            // The list is still reloaded below when the update fails.
        }

        // The reload runs even when nothing was updated, and if it fails, state stays unchanged.
        try {
            loadTrips(
                maxTripsToReviewPerKid,
                numUnsafeTripsToReview,
                numChangedTripsToReview,
                maxTotalTripsToBeReviewed
            )
        } catch (e: Exception) {
            // Ignored
        }
    }

    private suspend fun loadTrips(
        maxTripsToReviewPerKid: Int?,
        numUnsafeTripsToReview: Int,
        numChangedTripsToReview: Int,
        maxTotalTripsToBeReviewed: Int
    ) {
        // The list is replaced before state is published, so later swipe indices refer to these
        // trips. The copy carries over showPagination and infoBottomSheetContent, and an empty
        // result hides the carousel.
        tripsToReview = tripsToReviewUseCase(
            maxTripsToReviewPerKid,
            numUnsafeTripsToReview,
            numChangedTripsToReview,
            maxTotalTripsToBeReviewed
        )
        mutableState.value = mutableState.value.copy(
            loading = false,
            trips = tripsToReview,
            showCarousel = tripsToReview.isNotEmpty()
        )
    }

    private fun showInfoBottomSheet() {
        val content = InfoBottomSheetContent(
            title = resourceProvider.getString(R.string.trips_to_review_info_title),
            description = resourceProvider.getString(R.string.trips_to_review_info_description),
            buttonText = resourceProvider.getString(R.string.trips_to_review_info_button_title),
            infoSheetDataList = buildInfoSheetDataList(resourceProvider)
        )
        // A non-null value makes the sheet appear; OnInfoBottomSheetDismissed sets it back to
        // null.
        mutableState.update { it.copy(infoBottomSheetContent = content) }
    }
}
