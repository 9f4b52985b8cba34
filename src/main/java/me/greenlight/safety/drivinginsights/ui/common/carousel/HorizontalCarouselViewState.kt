/*
 * Holds the immutable state that HorizontalCarouselViewModel publishes and changes by copy. Every
 * field has a default, so the initial state hides the carousel and has no trips and no open sheet.
 */
package me.greenlight.safety.drivinginsights.ui.common.carousel

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.safety.drivinginsights.domain.model.Trip
import me.greenlight.safety.ui.infoBottomSheet.InfoBottomSheetContent

@ExcludeFromGeneratedCoverageReport
data class HorizontalCarouselViewState(
    val loading: Boolean = false,
    val trips: List<Trip> = emptyList(),
    val showPagination: Boolean = false,
    val infoBottomSheetContent: InfoBottomSheetContent? = null,
    val showCarousel: Boolean = false,
)
