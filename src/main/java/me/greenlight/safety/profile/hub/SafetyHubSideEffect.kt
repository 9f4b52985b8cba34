/*
 * Defines the set of one-off actions the safety hub can request. Because it is a sealed interface,
 * a `when` over it can cover every case. The singleton objects carry no data. The data classes
 * carry what their action needs, such as a deep link, user ids, coordinates, a phone number or
 * member details.
 */
package me.greenlight.safety.profile.hub

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.user.Gender
import me.greenlight.safety.familylocationsharing.location.LocationInfoStatus

@ExcludeFromGeneratedCoverageReport
sealed interface SafetyHubSideEffect {

    object CloseHub : SafetyHubSideEffect

    data class OpenParentSetting(val deepLink: String) : SafetyHubSideEffect

    data class NavigateToRemind(
        val deepLink: String,
        val userId: Int,
        val currentUserId: Int,
    ) : SafetyHubSideEffect

    object NavigateToSettings : SafetyHubSideEffect

    object NavigateToSendSOSPage : SafetyHubSideEffect

    /**
     * selectedProfileId is nullable, so whoever handles this must cope with no id being given.
     */
    data class NavigateToSendMoney(val selectedProfileId:Int?) : SafetyHubSideEffect

    /**
     * Each coordinate is nullable on its own, so one may be present while the other is missing.
     */
    data class NavigateToDirections(val latitude: Double?, val longitude: Double?) : SafetyHubSideEffect

    object NavigateToFeatureSettings : SafetyHubSideEffect

    object ContactSupport : SafetyHubSideEffect

    object CheckLocationServicesStatus : SafetyHubSideEffect

    data class NavigateToInactiveCtaClick(val deepLink: String) : SafetyHubSideEffect

    data class LocationInfoSendMessage(val phoneNumber: String) : SafetyHubSideEffect

    data class LocationInfoCall(val phoneNumber: String) : SafetyHubSideEffect

    /**
     * memberRole, activeUserRole and dashBoardType are plain strings, not enums like ProfileType,
     * so nothing at compile time limits their values.
     */
    data class ShowLocationInfoBottomSheet(
        val memberName: String,
        val memberRole: String,
        val memberGender: Gender,
        val showCta: Boolean,
        val locationSharingStatus: LocationInfoStatus,
        val activeUserRole: String,
        val dashBoardType: String,
    ) : SafetyHubSideEffect

    data class ShowLocationNotActivatedModal(
        val currentUserName: String,
        val memberName: String,
        val memberRole: String,
    ) : SafetyHubSideEffect
}
