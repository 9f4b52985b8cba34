/*
 * Builds a SafetyHubFragment passing only the referrer argument, set to DASHBOARD;
 * ParentDashboardNavigate65Fragment builds the same fragment the same way.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.safety.core.analytics.SafetyHubReferrer
import me.greenlight.safety.profile.hub.SafetyHubFragment

internal object ParentDashboardNavigate64Fragment : () -> Fragment {
    override fun invoke(): Fragment {
        return SafetyHubFragment.newInstance(
            referrer = SafetyHubReferrer.DASHBOARD,
        )
    }
}
