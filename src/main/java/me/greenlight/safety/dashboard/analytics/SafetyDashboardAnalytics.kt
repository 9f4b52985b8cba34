/*
 * Sends one analytics event when the safety dashboard is shown, tagging it with the fixed safety
 * page name, the dashboard type as referrer and the current user's role.
 */
package me.greenlight.safety.dashboard.analytics

import javax.inject.Inject

import me.greenlight.platform.foundation.Analytics
import me.greenlight.safety.core.analytics.SafetyEvent
import me.greenlight.safety.core.analytics.trackingValue
import me.greenlight.safety.core.common.DashboardType
import me.greenlight.safety.core.repository.SafetyFamilyRepository

class SafetyDashboardAnalytics @Inject constructor(
    private val analytics: Analytics,
    private val safetyFamilyRepository: SafetyFamilyRepository
) {
    /**
     * The map is rebuilt on each call, so the role is whatever the repository reports as active at
     * that moment, and each call logs its own event.
     */
    fun trackSafetyDashboardViewed(dashboardType: DashboardType) {
        val params = mapOf(
            pagePropertyName to SAFETY_PAGE,
            referrerPropertyName to dashboardType.trackingValue,
            rolePropertyName to safetyFamilyRepository.getActiveUserRole().trackingValue
        )
        analytics.logEvent(SafetyEvent.SAFETY_PAGE_VIEWED.event, params)
    }

    /**
     * These property keys and the page value are the same for every event this class logs.
     */
    private companion object {
        const val pagePropertyName = "page"
        const val referrerPropertyName = "referrer"
        const val rolePropertyName = "role"

        const val SAFETY_PAGE = "safety_page"
    }
}
