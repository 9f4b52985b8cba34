package me.greenlight.safety.profile.hub

import android.net.Uri
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.safety.profile.ui.inactivefeatures.DeeplinkType
import me.greenlight.safety.ui.bottomsheet.BottomSheetStatus

/**
 * A sealed interface, so a when over these actions can be exhaustive without an else branch.
 * Objects carry no values and compare by identity, while data classes carry the values an action
 * needs and compare by those values.
 */
@ExcludeFromGeneratedCoverageReport
sealed interface SafetyHubUserAction {
    object BackButtonClicked : SafetyHubUserAction
    object RemindClicked : SafetyHubUserAction
    object SettingsClicked : SafetyHubUserAction
    object SendMoneyClicked : SafetyHubUserAction
    object UpdateProfile : SafetyHubUserAction
    object ContactSupportClicked : SafetyHubUserAction
    object SendSOSClicked : SafetyHubUserAction
    object LocationInfoCallClicked : SafetyHubUserAction
    object LocationInfoMessageClicked : SafetyHubUserAction
    object SatelliteViewClicked : SafetyHubUserAction
    object GetDirectionsClicked : SafetyHubUserAction
    object RefreshTrips : SafetyHubUserAction
    object RefreshInactiveFeatures : SafetyHubUserAction
    object Retry : SafetyHubUserAction
    /**
     * With no argument, selectedTabId is 0, so ResetSelectedTab() equals ResetSelectedTab(0).
     */
    data class ResetSelectedTab(val selectedTabId: Int = 0) : SafetyHubUserAction
    object ViewScreen : SafetyHubUserAction
    object CloseReactivationBottomSheet : SafetyHubUserAction
    /**
     * Only userId, disabledFeatures and isActivationPending must be given. currentLoggedINUserId
     * defaults to null, and disabledFeatures is passed as a single String.
     */
    data class  ViewReactivationBottomSheet(val currentLoggedINUserId: Int? = null, val userId: Int, val disabledFeatures: String, val isActivationPending: Boolean) : SafetyHubUserAction
    /**
     * The id is nullable, so this action can be built without one.
     */
    data class  InActiveFeatureClick(val type: DeeplinkType, val deepLink: String, val id: Int?) : SafetyHubUserAction
    data class LogBottomSheetStatus(val bottomSheetStatus: BottomSheetStatus) : SafetyHubUserAction
    /**
     * bottomSheetValue defaults to COLLAPSED, so SelectedProfile(p) and SelectedProfile(p,
     * BottomSheetStatus.COLLAPSED) are equal.
     */
    data class SelectedProfile(val profile: Profile, val bottomSheetValue: BottomSheetStatus = BottomSheetStatus.COLLAPSED) : SafetyHubUserAction
    /**
     * userId may be null.
     */
    data class SelectedPin(val userId: Int?) : SafetyHubUserAction

    data class InActiveMapViewed(val variation: String) : SafetyHubUserAction
    object CloseDrivingReportInfoBottomSheet : SafetyHubUserAction
    data class ViewDrivingReportInfoBottomSheet(val deepLinkUri: Uri) : SafetyHubUserAction
}
