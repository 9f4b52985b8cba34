/*
 * Holds a server-driven carousel's title and trip-review counts, mapped from the JSON keys named
 * in the annotations, and renders them by handing everything to the shared horizontal carousel
 * widget.
 */
package me.greenlight.safety.profile.sdui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.gson.annotations.SerializedName
import me.greenlight.safety.drivinginsights.ui.common.carousel.HorizontalCarousel
import me.greenlight.safety.drivinginsights.ui.common.carousel.Widget
import me.greenlight.sdui.component.SDUiComponent

/**
 * Only type and the per-kid limit are nullable; the per-kid limit is passed to the carousel
 * unchanged, so it arrives as null when it is absent.
 */
data class SDUiDrivingReportCarouselWidget(
    override val id: String,
    @SerializedName("type")
    val type: String?,
    @SerializedName("title")
    val title: String,
    @SerializedName("numUnsafeTripsToReview")
    val numUnsafeTripsToReview: Int,
    @SerializedName("numChangedTripsToReview")
    val numChangedTripsToReview: Int,
    @SerializedName("maxTripsToReviewPerKid")
    val maxTripsToReviewPerKid: Int?,
    @SerializedName("maxTotalTripsToBeReviewed")
    val maxTotalTripsToBeReviewed: Int
) : SDUiComponent() {
    /**
     * Draws nothing itself and keeps no state: the caller's modifier and the stored fields go
     * straight to the carousel.
     */
    @Composable
    override fun Ui(modifier: Modifier) {
        // Arguments are positional, so swapping any of the Int counts here would still compile but
        // change their meaning.
        HorizontalCarousel.Widget(
            modifier,
            title,
            numUnsafeTripsToReview,
            numChangedTripsToReview,
            maxTripsToReviewPerKid,
            maxTotalTripsToBeReviewed
        )
    }
}
