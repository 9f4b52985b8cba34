/*
 * Maps safety domain enums to the lowercase strings sent as analytics property values. Each getter
 * is a when over one enum. Role, dashboard type, location sharing status, feature and emergency
 * event each get a trackingValue. Role also gets roleViewed, which differs only for approvers. The
 * public child, parent and approver constants are shared with FamilyMapRole, so both map those
 * roles to the same strings.
 */
package me.greenlight.safety.core.analytics

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.user.Role
import me.greenlight.safety.core.common.DashboardType
import me.greenlight.safety.core.emergency.SafetyEmergencyEvent
import me.greenlight.safety.core.feature.SafetyFeature
import me.greenlight.safety.core.location.LocationSharingStatus

private const val SOS_TRACKING_VALUE = "sos"
private const val FLS_TRACKING_VALUE = "fls"
private const val SOS_FAMILY_EMERGENCY_TRACKING_VALUE = "family"
private const val SOS_911_EMERGENCY_TRACKING_VALUE = "911"
private const val SHARING_LOCATION_TRACKING_VALUE = "sharing_location"
private const val NOT_SHARING_LOCATION_TRACKING_VALUE = "not_sharing_location"
private const val NOT_ACTIVATED_TRACKING_VALUE = "did_not_activate_fls"
/**
 * These three are public because FamilyMapRole, in another file, reuses them; a file-private
 * constant would not be visible there.
 */
const val CHILD_TRACKING_VALUE = "child"
const val PARENT_TRACKING_VALUE = "parent"
const val APPROVER_TRACKING_VALUE = "approver"

@ExcludeFromGeneratedCoverageReport
val Role.trackingValue: String
    get() = when (this) {
        Role.ADMIN -> ""
        Role.CHILD -> CHILD_TRACKING_VALUE
        Role.PARENT -> PARENT_TRACKING_VALUE
        Role.APPROVER -> APPROVER_TRACKING_VALUE
    }

/**
 * APPROVER maps to CommonValues.ROLE_VIEWED_APPROVER instead of approver. Every other role falls
 * through to trackingValue, so CHILD gives child and ADMIN gives an empty string.
 */
val Role.roleViewed: String
    get() = when (this) {
        Role.APPROVER -> SafetyAnalytics.CommonValues.ROLE_VIEWED_APPROVER
        else -> trackingValue
    }

val DashboardType.trackingValue: String
    get() = when (this) {
        DashboardType.PARENT_DASHBOARD -> "parent_dashboard"
        DashboardType.CHILD_DASHBOARD -> "kid_dashboard"
        DashboardType.PARENT_FROM_CHILD_DASHBOARD -> "parent_view_kid_dashboard"
    }

val LocationSharingStatus.trackingValue: String
    get() = when (this) {
        LocationSharingStatus.SHARING -> SHARING_LOCATION_TRACKING_VALUE
        LocationSharingStatus.NOT_SHARING -> NOT_SHARING_LOCATION_TRACKING_VALUE
        LocationSharingStatus.NOT_ACTIVATED -> NOT_ACTIVATED_TRACKING_VALUE
    }

val SafetyFeature.trackingValue: String
    get() = when (this) {
        SafetyFeature.CRASH_DETECTION -> ""
        SafetyFeature.DRIVING_REPORTS -> ""
        SafetyFeature.FAMILY_LOCATION_SHARING -> FLS_TRACKING_VALUE
        SafetyFeature.SOS -> SOS_TRACKING_VALUE
    }

/**
 * Only the two SOS emergency events have their own strings; the else branch returns an empty
 * string for any other event.
 */
val SafetyEmergencyEvent.trackingValue: String
    get() = when (this) {
        SafetyEmergencyEvent.SOS_911_EMERGENCY -> SOS_911_EMERGENCY_TRACKING_VALUE
        SafetyEmergencyEvent.SOS_FAMILY_EMERGENCY -> SOS_FAMILY_EMERGENCY_TRACKING_VALUE
        else -> ""
    }
