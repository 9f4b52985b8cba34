/*
 * Creates the safety hub fragment on each invoke with a fixed referrer value.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.safety.core.analytics.SafetyHubReferrer
import me.greenlight.safety.profile.hub.SafetyHubFragment

object SafetyHubProvider : () -> Fragment {
    /**
     * The referrer is always PARENT_VIEW_KID_DASHBOARD, whichever navigation invokes this
     * provider.
     */
    override fun invoke(): Fragment =
        SafetyHubFragment.newInstance(
            referrer = SafetyHubReferrer.PARENT_VIEW_KID_DASHBOARD
        )
}
