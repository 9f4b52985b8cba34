/*
 * Holds the whole display state of the safety hub screen as one value: the profiles, which
 * controls and views are shown, the selected tab and profile, any error, driving report details
 * and the bottom sheet's position.
 */
package me.greenlight.safety.profile.hub

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.safety.profile.reactivation.ParentReactivationBottomSheetState
import me.greenlight.safety.ui.bottomsheet.BottomSheetStatus

/**
 * Every field has a default, so SafetyHubViewState() gives an empty profile list, all flags false
 * except showSatelliteViewButton, a collapsed bottom sheet and null for optional items.
 * selectedTabId is a var and can change on an existing instance, while the other fields change
 * only through copy.
 */
@ExcludeFromGeneratedCoverageReport
data class SafetyHubViewState(
    val profiles: List<Profile> = emptyList(),
    val showCarousel: Boolean = false,
    val showSettingsButton: Boolean = false,
    val showActiveMap: Boolean = false,
    val showReactivationBottomSheet: Boolean = false,
    val parentReactivationBottomSheetState: ParentReactivationBottomSheetState? = null,
    val error: Throwable? = null,
    val showMapsSettingButton: Boolean = false,
    var selectedTabId: Int = 0,
    val selectedProfileId: Int? = null,
    val showNoLocationMapView: Boolean = false,
    val noLocationMap: NoLocationMap? = null,
    val showSosButton: Boolean = false,
    val showSatelliteViewButton: Boolean = true,
    val showSatelliteView: Boolean = false,
    val showGetDirectionsButton: Boolean = false,
    val showSendMoneyButton: Boolean = false,
    val drivingReportInfoSheet: DrivingReportInfoSheet? = null,
    val bottomSheetStatus: BottomSheetStatus = BottomSheetStatus.COLLAPSED,
    val isDrivingReportsEnabled: Boolean = false,
    val isInfinityUser: Boolean = false,
    val tabEmptyStateTitle: String? = null,
    val tabEmptyStateDescription: String? = null
)
