/*
 * Picks the first fragment to show when the family location sharing feature is opened. The user
 * sees onboarding unless the plan enables sharing and setup is already completed. Onboarding is
 * also shown when a parent opens it from a child's dashboard with the safety dashboard as
 * referrer. Past that gate, an incomplete permissions funnel sends the user to the funnel, and a
 * complete funnel sends them to a settings screen whose type depends on the driving-reports
 * toggle. The activation referrer comes from the caller when given and is otherwise derived from
 * the dashboard type and the safety context.
 */
package me.greenlight.domain.safety

import androidx.fragment.app.Fragment
import javax.inject.Inject

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.user.Role
import me.greenlight.safety.core.analytics.SafetyContext
import me.greenlight.safety.core.analytics.SafetyReferrer
import me.greenlight.safety.core.common.DashboardType
import me.greenlight.safety.core.feature.SafetyFeature
import me.greenlight.safety.core.permission.funnel.FunnelStatus
import me.greenlight.safety.core.preferences.SafetySharedPreferences
import me.greenlight.safety.core.toggle.SafetyFeatureToggle
import me.greenlight.safety.familylocationsharing.settings.SafetyLocationSharingSettingsFragment
import me.greenlight.safety.onboarding.SafetyOnboardingFragment
import me.greenlight.safety.permission.funnel.PermissionsFunnelFragment
import me.greenlight.safety.profile.ui.settings.SafetySettingsFragment
import me.greenlight.safety.unifiedactivation.analytics.ActivationReferrer

@ExcludeFromGeneratedCoverageReport
class SafetyFLSNavigation @Inject constructor(
    private val safetySharedPreferences: SafetySharedPreferences,
    private val safetyFeatureToggle: SafetyFeatureToggle,
    private val safetyContext: SafetyContext,
    private val funnelStatus: FunnelStatus,
    private val settings: Settings
) {

    fun startingFLSFragment(
        dashboardType: DashboardType,
        isFirstAppOpen: Boolean = false,
        skipInfinityUpsell: Boolean = false,
        activationReferrer: ActivationReferrer? = null
    ): Fragment {
        // The derived referrer is only used by the onboarding branch below.
        val activationRefererFinal = activationReferrer ?: getActivationRefererForFLS(dashboardType)

        // Example: with sharing enabled and setup completed, a PARENT_FROM_CHILD_DASHBOARD opened
        // with referrer SAFETY_DASHBOARD still falls to onboarding. The same dashboard opened from
        // any other referrer goes on to the funnel or settings.
        return when {
            (safetyFeatureToggle.isFamilyLocationSharingEnabledForPlan() &&
                safetySharedPreferences.isFlsSetupCompleted) &&
                !(dashboardType == DashboardType.PARENT_FROM_CHILD_DASHBOARD &&
                    safetyContext.referrer == SafetyReferrer.SAFETY_DASHBOARD) -> {
                if (funnelStatus.isComplete().not()) {
                    // Receives the caller's activationReferrer as given, which may be null, not
                    // the derived value.
                    PermissionsFunnelFragment.newInstance(
                        SafetyFeature.FAMILY_LOCATION_SHARING,
                        dashboardType,
                        activationReferrer = activationReferrer
                    )
                } else {
                    launchFlsSettings(dashboardType, settings.getUserRole())
                }
            }

            else -> SafetyOnboardingFragment.newInstance(
                dashboardType,
                SafetyFeature.FAMILY_LOCATION_SHARING,
                isFirstAppOpen = isFirstAppOpen,
                activationReferrer = activationRefererFinal,
                skipInifnityUpsell = skipInfinityUpsell
            )
        }
    }

    /**
     * The driving-reports toggle decides between the general safety settings and the
     * location-sharing settings, and only the latter receives the dashboard type and role.
     */
    private fun launchFlsSettings(dashboardType: DashboardType, role: Role): Fragment {
        return if (safetyFeatureToggle.isDrivingReportsEnabled()) {
            SafetySettingsFragment.newInstance()
        } else {
            SafetyLocationSharingSettingsFragment.newInstance(dashboardType = dashboardType, role = role)
        }
    }

    private fun getActivationRefererForFLS(dashboardType: DashboardType): ActivationReferrer {
        // Conditions are checked in order, so a SAFETY_DASHBOARD referrer wins over any dashboard
        // type. For example, CHILD_DASHBOARD with that referrer yields SAFETY_DASHBOARD, and
        // without it yields PARENT_VIEW_KID_DASHBOARD.
        return when {
            safetyContext.referrer == SafetyReferrer.SAFETY_DASHBOARD -> ActivationReferrer.SAFETY_DASHBOARD
            dashboardType == DashboardType.PARENT_FROM_CHILD_DASHBOARD -> ActivationReferrer.PARENT_VIEW_KID_DASHBOARD
            dashboardType == DashboardType.PARENT_DASHBOARD -> ActivationReferrer.FAMILY_MAP_DASHBOARD
            dashboardType == DashboardType.CHILD_DASHBOARD -> ActivationReferrer.PARENT_VIEW_KID_DASHBOARD
            else -> ActivationReferrer.DASHBOARD
        }
    }
}
