/*
 * Declares the navigation entry points that Safety screens call, leaving each destination to the
 * class that implements this interface. Depending on the method, a caller supplies no host, a
 * Context, a Fragment or a FragmentActivity. Most members return nothing. resolveHomeDashboardType
 * and safetyHubExists return values that callers can use to decide how to navigate.
 */
package me.greenlight.safety

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import java.util.ArrayList

import me.greenlight.platform.core.data.FamilyMember
import me.greenlight.platform.core.data.user.Role
import me.greenlight.safety.core.analytics.SafetyHubReferrer
import me.greenlight.safety.core.common.DashboardType
import me.greenlight.safety.core.emergency.SafetyEmergencyEvent
import me.greenlight.safety.core.feature.SafetyFeature
import me.greenlight.safety.familylocationsharing.analytics.FamilyMapReferrer
import me.greenlight.safety.unifiedactivation.analytics.ActivationReferrer

interface SafetyNavigator {

    /**
     * userId defaults to null and tag to "ParentFamilyMemberFragment", so a caller passing only
     * referrer gets both defaults; referrer has no default and must always be given.
     */
    fun startSafetyHub(userId: Int? = null, tag: String = "ParentFamilyMemberFragment", referrer: SafetyHubReferrer)

    fun startRequestActivation(activity: FragmentActivity, childId: String)

    fun startFamilyMap(dashboardType: DashboardType, referrer: FamilyMapReferrer, selectedFamilyMemberId: Int? = null)

    fun startIdentityProtection()

    fun startPhonePurchaseProtection()

    /**
     * Only dashboardType is required: both Boolean flags default to false and activationReferrer
     * defaults to null.
     */
    fun startFLS(
        dashboardType: DashboardType,
        isFirstAppOpen: Boolean = false,
        skipInfinityUpsell: Boolean = false,
        activationReferrer: ActivationReferrer? = null
    )

    fun startLocationSharingSettings(dashboardType: DashboardType, role: Role?)

    /**
     * startedByElo defaults to false, so callers pass true only when they need the other behavior.
     */
    fun startCrashDetection(dashboardType: DashboardType, startedByElo: Boolean = false)

    fun startSOS(dashboardType: DashboardType, startedByElo: Boolean = false)

    fun startSafetySettings(safetyHubReferrer: SafetyHubReferrer)

    fun openChildSettings(fragment: Fragment)

    /**
     * contacts is typed as java.util.ArrayList rather than List, so a caller holding a read-only
     * List must copy it into an ArrayList first.
     */
    fun openSendEmergencyEvent(
        fragment: Fragment,
        contacts: ArrayList<FamilyMember>,
        safetyEmergencyEvent: SafetyEmergencyEvent
    )

    fun openCustomCard(fragment: Fragment)

    fun showSafetyUpsell(context: Context)

    fun showChildActivationRequest(context: Context, dashboardType: DashboardType, safetyFeature: SafetyFeature)

    fun resolveHomeDashboardType(): DashboardType

    fun openAddApprover(fragment: Fragment)

    /**
     * shouldRefresh defaults to true, so a call that omits it asks for the refreshing variant.
     */
    fun returnToStart(activity: FragmentActivity, shouldRefresh: Boolean = true)
    fun deepLinkToFlsSettings()
    fun safetyHubExists(context: Context): Boolean
    /**
     * userId is the only optional parameter here and defaults to null.
     */
    fun deepLinkToOnboarding(safetyFeature: SafetyFeature, skipSafetyDashboard: Boolean, context: Context, userId: Int? = null)
}
