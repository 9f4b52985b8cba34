/*
 * Supplies the fragment for ParentDashboardNavigate54 by returning
 * OnboardingCompletedFragment.newInstance(), which is called with no arguments.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.domain.dashboard.onboarding.completed.OnboardingCompletedFragment

internal object ParentDashboardNavigate54Fragment : () -> Fragment {
    override fun invoke(): Fragment {
        return OnboardingCompletedFragment.newInstance()
    }
}
