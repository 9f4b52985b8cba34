package me.greenlight.safety.profile.presentation.analytics

import javax.inject.Inject
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.foundation.Analytics
import me.greenlight.safety.core.analytics.FamilyLocationSharingPage
import me.greenlight.safety.core.analytics.SafetyEvent
import me.greenlight.safety.core.analytics.SafetyReferrer
import me.greenlight.safety.core.analytics.trackingValue
import me.greenlight.safety.core.common.DashboardType
import me.greenlight.safety.core.feature.SafetyFeature
import me.greenlight.safety.familylocationsharing.location.LocationInfoStatus

/**
 * Contains the list of event creation methods we use in order to track FLS Location Info analytics
 */
class LocationInfoAnalytics @Inject constructor(
    private val analytics: Analytics,
    private val settings: Settings,
) {

    /**
     * Use this method to track location info infobottom view analytics
     * @param dashboardType Current dashboard being shown. We need this information to determine whose location
     * we're showing information for.
     * @param roleViewed Optional role to specify to avoid or extra logic for certain dashboards.
     * @param locationInfoStatus The status of the location info.
     */
    fun trackLocationInfoDialogViewed(
        dashboardType: DashboardType,
        roleViewed: Role? = null,
        locationInfoStatus: LocationInfoStatus,
    ) {
        // An explicit roleViewed wins. Only when it is null does the dashboard type decide the
        // reported role_viewed.
        analytics.logEvent(
            SafetyEvent.SAFETY_PAGE_VIEWED.event,
            mapOf(
                pagePropertyName to FamilyLocationSharingPage.LOCATION_INFO_DIALOG.value,
                productPropertyName to SafetyFeature.FAMILY_LOCATION_SHARING.trackingValue,
                referrerPropertyName to SafetyReferrer.APP_DASHBOARD,
                rolePropertyName to settings.userRole.trackingValue,
                roleViewedPropertyName to (roleViewed?.trackingValue
                    ?: dashboardType.toViewedRole().trackingValue),
                locationInfoStatusPropertyName to locationInfoStatus.trackingValue,
            )
        )
    }

    /**
     * Determines which role is being shown on the dashboard based on [DashboardType].
     */
    private fun DashboardType.toViewedRole(): Role {
        // This when has no else branch, so a new DashboardType value stops compilation until it is
        // mapped here.
        return when (this) {
            DashboardType.PARENT_DASHBOARD -> {
                /*
                We always look for the role within settings whenever we encounter
                a parent dashboard.
                */
                settings.userRole
            }
            // Both this and PARENT_FROM_CHILD_DASHBOARD report CHILD, whatever role the signed-in
            // user has.
            DashboardType.CHILD_DASHBOARD -> Role.CHILD
            DashboardType.PARENT_FROM_CHILD_DASHBOARD -> Role.CHILD
        }
    }

    private companion object {
        /**
         * These strings are the property keys sent with the event, so renaming one changes the
         * reported data.
         */
        const val pagePropertyName = "page"
        const val productPropertyName = "product"
        const val referrerPropertyName = "referrer"
        const val rolePropertyName = "role"
        const val roleViewedPropertyName = "role_viewed"
        const val locationInfoStatusPropertyName = "location_status"
    }
}
