/*
 * Builds the safety hub screen with a dashboard referrer and no user id;
 * NavigateParentFamilyMemberSecond passes this factory to legacy navigation.
 */
package me.greenlight.domain.dashboard.child

import androidx.fragment.app.Fragment
import me.greenlight.safety.core.analytics.SafetyHubReferrer
import me.greenlight.safety.profile.hub.SafetyHubFragment

internal object SecondParentFamilyMemberFragmentFactory : () -> Fragment {
    override fun invoke(): Fragment {
        return SafetyHubFragment.newInstance(referrer = SafetyHubReferrer.DASHBOARD)
    }
}
