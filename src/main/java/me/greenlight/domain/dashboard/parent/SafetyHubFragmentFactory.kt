package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.safety.core.analytics.SafetyHubReferrer
import me.greenlight.safety.profile.hub.SafetyHubFragment

/**
 * Safety Hub opened from the kid dashboard ([SafetyHubReferrer.PARENT_VIEW_KID_DASHBOARD]), with no family member preselected.
 */
internal object SafetyHubFragmentFactory : () -> Fragment {
    /**
     * Uses the same referrer as SelectedMemberSafetyHubFactory, so the referrer alone does not
     * tell these two entries apart.
     */
    override fun invoke() = SafetyHubFragment.newInstance(
        referrer = SafetyHubReferrer.PARENT_VIEW_KID_DASHBOARD,
    )
}
