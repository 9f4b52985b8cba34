/*
 * Builds and sends analytics events for the family location sharing screens through the injected
 * Analytics logger. Each public track method assembles a payload map keyed by the companion's
 * property-name constants. Most payloads read the active user's role from SafetyFamilyRepository,
 * and the referrer comes either from SafetyContext or from a FamilyMapReferrer passed in. When no
 * viewed role is given, the private toViewedRole extension derives one from the dashboard type.
 * Click and CTA payloads pass through addOptionalPlanTrackingValue, which may add a plan entry, so
 * those maps are built mutable.
 */
package me.greenlight.safety.familylocationsharing.analytics

import android.util.Log
import javax.inject.Inject
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.safety.core.analytics.FamilyLocationSharingCta
import me.greenlight.safety.core.analytics.FamilyLocationSharingPage
import me.greenlight.safety.core.analytics.FamilyMapRole
import me.greenlight.safety.core.analytics.SafetyContext
import me.greenlight.safety.core.analytics.SafetyEvent
import me.greenlight.safety.core.analytics.trackingValue
import me.greenlight.safety.core.common.DashboardType
import me.greenlight.safety.core.feature.SafetyFeature
import me.greenlight.safety.core.location.LocationSharingStatus
import me.greenlight.safety.core.repository.SafetyFamilyRepository
import me.greenlight.safety.core.toggle.SafetyFeatureToggle
import me.greenlight.safety.familylocationsharing.location.LocationInfoStatus

/**
 * Keeps no state of its own: every call reads the active role, the referrer and the toggle at the
 * moment it fires, so each event reflects the session as it is then.
 */
class FamilyLocationSharingAnalytics @Inject constructor(
    private val analytics: Analytics,
    private val safetyContext: SafetyContext,
    private val safetyFamilyRepository: SafetyFamilyRepository,
    private val featureToggleProvider: FeatureToggleProvider,
) {

    // Role whose location is shown on the given dashboard, used when no viewed role is passed
    private fun DashboardType.toViewedRole(): Role =
        when (this) {
            // On the parent dashboard the viewed role equals the viewer's own role, so a parent's
            // event carries the same value in role and role_viewed. Both other dashboards always
            // report CHILD.
            DashboardType.PARENT_DASHBOARD -> safetyFamilyRepository.getActiveUserRole()
            DashboardType.PARENT_FROM_CHILD_DASHBOARD -> Role.CHILD
            DashboardType.CHILD_DASHBOARD -> Role.CHILD
        }


    /**
     * Logs a page view of the family-member location page. The caller's roleViewed takes priority
     * over the dashboard fallback; for example, CHILD_DASHBOARD with a null roleViewed sends
     * Role.CHILD's tracking value as role_viewed.
     */
    fun trackFamilyMemberLocationViewed(
        dashboardType: DashboardType,
        roleViewed: Role? = null,
        locationInfoStatus: LocationInfoStatus,
    ) {
        analytics.logEvent(
            name = SafetyEvent.SAFETY_PAGE_VIEWED.event,
            payload = mapOf(
                pagePropertyName to FamilyLocationSharingPage.FAMILY_MEMBER_LOCATION.value,
                productPropertyName to SafetyFeature.FAMILY_LOCATION_SHARING.trackingValue,
                referrerPropertyName to safetyContext.referrer,
                rolePropertyName to safetyFamilyRepository.getActiveUserRole().trackingValue,
                roleViewedPropertyName to (roleViewed?.trackingValue ?: dashboardType.toViewedRole().trackingValue),
                locationInfoStatusPropertyName to locationInfoStatus.trackingValue,
            ),
        )
    }

    /**
     * Sends the same event name as trackUserLocationClicked, but the referrer comes from the
     * FamilyMapReferrer argument rather than SafetyContext. A null sharingStatus is kept in the
     * map as a null value under viewed_user_status rather than being dropped.
     */
    fun trackMapPageClicked(
        referrer: FamilyMapReferrer,
        roleClicked: FamilyMapRole,
        sharingStatus: LocationSharingStatus?,
    ) {
        analytics.logEvent(
            name = SafetyEvent.SAFETY_USER_LOCATION_CLICKED.event,
            payload = addOptionalPlanTrackingValue(mutableMapOf(
                referrerPropertyName to referrer.trackingValue,
                rolePropertyName to safetyFamilyRepository.getActiveUserRole().trackingValue,
                roleViewedPropertyName to roleClicked.trackingValue,
                viewedUserStatusPropertyName to sharingStatus?.trackingValue,
            )),
        )
    }

    /**
     * Page view of the family map itself, without location_status. The map is mutable, but no plan
     * entry is added here.
     */
    fun trackMapPageViewed(referrer: FamilyMapReferrer, roleViewed: FamilyMapRole) {
        analytics.logEvent(
            name = SafetyEvent.SAFETY_PAGE_VIEWED.event,
            payload = mutableMapOf(
                pagePropertyName to FamilyLocationSharingPage.FAMILY_MAP.value,
                productPropertyName to SafetyFeature.FAMILY_LOCATION_SHARING.trackingValue,
                referrerPropertyName to referrer.trackingValue,
                rolePropertyName to safetyFamilyRepository.getActiveUserRole().trackingValue,
                roleViewedPropertyName to roleViewed.trackingValue,
            ),
        )
    }

    /**
     * Despite its name, this logs SAFETY_PAGE_VIEWED for the family-member location page reached
     * from the map. location_status is null when no status is known.
     */
    fun trackMapPageLocationClicked(
        referrer: FamilyMapReferrer,
        roleClicked: FamilyMapRole,
        locationInfoStatus: LocationInfoStatus?,
    ) {
        analytics.logEvent(
            name = SafetyEvent.SAFETY_PAGE_VIEWED.event,
            payload = mapOf(
                pagePropertyName to FamilyLocationSharingPage.FAMILY_MEMBER_LOCATION.value,
                productPropertyName to SafetyFeature.FAMILY_LOCATION_SHARING.trackingValue,
                referrerPropertyName to referrer.trackingValue,
                rolePropertyName to safetyFamilyRepository.getActiveUserRole().trackingValue,
                roleViewedPropertyName to roleClicked.trackingValue,
                locationInfoStatusPropertyName to locationInfoStatus?.trackingValue,
            ),
        )
    }

    /**
     * Same payload shape as trackMapPageClicked, but the referrer is whatever SafetyContext
     * currently holds.
     */
    fun trackUserLocationClicked(
        viewedFamilyMemberRole: Role,
        viewedFamilyMemberStatus: LocationSharingStatus?
    ) {
        analytics.logEvent(
            SafetyEvent.SAFETY_USER_LOCATION_CLICKED.event,
            addOptionalPlanTrackingValue(mutableMapOf(
                referrerPropertyName to safetyContext.referrer,
                rolePropertyName to safetyFamilyRepository.getActiveUserRole()
                    .trackingValue,
                roleViewedPropertyName to viewedFamilyMemberRole.trackingValue,
                viewedUserStatusPropertyName to viewedFamilyMemberStatus?.trackingValue,
            )),
        )
    }

    /**
     * Carries only the two role fields, with no referrer, product or plan.
     */
    fun trackLocationSettingsChanged(viewedFamilyMemberRole: Role) {
        analytics.logEvent(
            SafetyEvent.SAFETY_LOCATION_SETTINGS_CHANGED.event,
            payload = mapOf(
                rolePropertyName to safetyFamilyRepository.getActiveUserRole().trackingValue,
                roleViewedPropertyName to viewedFamilyMemberRole.trackingValue,
            ),
        )
    }

    /**
     * The only CTA event, carrying cta_name, product and, when the toggle allows, the plan.
     */
    fun trackCtaTapped(cta: FamilyLocationSharingCta) {
        analytics.logEvent(
            SafetyEvent.CTA_TAPPED.event,
            addOptionalPlanTrackingValue(mutableMapOf(
                ctaPropertyName to cta.value,
                productPropertyName to SafetyFeature.FAMILY_LOCATION_SHARING.trackingValue,
            )),
        )
    }

    /**
     * Generic page view for any family location sharing page. The role_viewed fallback is the same
     * as in trackFamilyMemberLocationViewed, but no location_status is sent.
     */
    fun trackFlsPageViewed(
        dashboardType: DashboardType,
        page: FamilyLocationSharingPage,
        roleViewed: Role? = null,
    ) {
        analytics.logEvent(
            name = SafetyEvent.SAFETY_PAGE_VIEWED.event,
            payload = mapOf(
                pagePropertyName to page.value,
                productPropertyName to SafetyFeature.FAMILY_LOCATION_SHARING.trackingValue,
                referrerPropertyName to safetyContext.referrer,
                rolePropertyName to safetyFamilyRepository.getActiveUserRole().trackingValue,
                roleViewedPropertyName to (roleViewed?.trackingValue ?: dashboardType.toViewedRole().trackingValue),
            ),
        )
    }

    /**
     * Same payload as trackFamilyMemberLocationViewed, except that the page is fixed to the
     * location info dialog.
     */
    fun trackLocationInfoDialogViewed(dashboardType: DashboardType, roleViewed: Role? = null, locationInfoStatus: LocationInfoStatus) {
        analytics.logEvent(
            name = SafetyEvent.SAFETY_PAGE_VIEWED.event,
            payload = mapOf(
                pagePropertyName to FamilyLocationSharingPage.LOCATION_INFO_DIALOG.value,
                productPropertyName to SafetyFeature.FAMILY_LOCATION_SHARING.trackingValue,
                referrerPropertyName to safetyContext.referrer,
                rolePropertyName to safetyFamilyRepository.getActiveUserRole().trackingValue,
                roleViewedPropertyName to (roleViewed?.trackingValue ?: dashboardType.toViewedRole().trackingValue),
                locationInfoStatusPropertyName to locationInfoStatus.trackingValue,
            ),
        )
    }

    /**
     * The payload holds only the request id, so the event can be matched to other events carrying
     * the same location_request_id.
     */
    fun trackCaptureLocationPushDeprioritized(locationRequestId: String) {
        analytics.logEvent(
            SafetyEvent.SAFETY_CAPTURE_LOCATION_PUSH_DEPRIORITIZED.event,
            mapOf(
                locationRequestIdPropertyName to locationRequestId,
            ),
        )
    }

    /**
     * Records the device's data and power restrictions at the moment of capture. Each Boolean is
     * sent unchanged under its own key, and locationRequestId may be null.
     */
    fun trackBackgroundViewCaptureLocation(
        source: BackgroundViewCaptureLocationSource,
        locationRequestId: String?,
        isBackgroundDataRestricted: Boolean,
        isInPowerSaverMode: Boolean,
        isIgnoringBatteryOptimizations: Boolean,
        isInIdleMode: Boolean,
        isInLightIdleMode: Boolean,
    ) {
        analytics.logEvent(
            SafetyEvent.SAFETY_BACKGROUND_VIEW_LOCATION_CAPTURED.event,
            mapOf(
                sourcePropertyName to source.trackingValue,
                locationRequestIdPropertyName to locationRequestId,
                isBackgroundDataRestrictedPropertyName to isBackgroundDataRestricted,
                isInPowerSaverModePropertyName to isInPowerSaverMode,
                isIgnoringBatteryOptimizationsPropertyName to isIgnoringBatteryOptimizations,
                isInIdleModePropertyName to isInIdleMode,
                isInLightIdleModePropertyName to isInLightIdleMode,
            ),
        )
    }

    /**
     * Mutates the map it is given and returns that same instance, so callers must pass a mutable
     * map.
     */
    private fun addOptionalPlanTrackingValue(trackingValues: MutableMap<String, Any?>): MutableMap<String, Any?> {
        // The toggle is read on every call, so a change to it applies from the next event onward.
        val result = featureToggleProvider.provide(SafetyFeatureToggle.planBasedIncludePlanTypeInAnalytics)
        if (result.isEnabled) {
            val plan = try {
                // getValue throws NoSuchElementException when the key is absent, and the cast
                // throws ClassCastException for a non-String value. Each of those two cases is
                // logged and yields null, so the event is still sent, just without a plan.
                result.variables.getValue("safety_analytics_plan") as String
            } catch (e: NoSuchElementException) {
                Log.e(result.javaClass.simpleName, "${result.name} toggle does not contain safety_analytics_plan")
                null
            } catch (e: ClassCastException) {
                Log.e(result.javaClass.simpleName, "safety_analytics_plan is not of type String")
                null
            }
            // The plan key is only written when a String was found, so a disabled toggle leaves
            // the map unchanged.
            if (plan != null) {
                trackingValues[planPropertyName] = plan
            }
        }
        return trackingValues
    }

    /**
     * Payload keys shared by every track method. Renaming one changes the property name sent to
     * Analytics for all events that use it.
     */
    private companion object {
        const val SECONDS_IN_MINUTE: Double = 60.0
        const val locationUpdatedPropertyName = "updated"
        const val locationFreshnessPropertyName = "freshness"
        const val viewedUserIdPropertyName = "viewed_user_id"
        const val viewerUserIdPropertyName = "viewer_user_id"
        const val pagePropertyName = "page"
        const val productPropertyName = "product"
        const val referrerPropertyName = "referrer"
        const val rolePropertyName = "role"
        const val roleViewedPropertyName = "role_viewed"
        const val viewedUserStatusPropertyName = "viewed_user_status"
        const val locationInfoStatusPropertyName = "location_status"
        const val ctaPropertyName = "cta_name"
        const val planPropertyName = "plan"
        const val sourcePropertyName = "source"
        const val locationRequestIdPropertyName = "location_request_id"
        const val isBackgroundDataRestrictedPropertyName = "background_data_restricted"
        const val isInPowerSaverModePropertyName = "power_saver_mode_on"
        const val isIgnoringBatteryOptimizationsPropertyName = "battery_optimizations_ignored"
        const val isInIdleModePropertyName = "idle_mode_on"
        const val isInLightIdleModePropertyName = "light_idle_mode_on"
    }
}
