/*
 * Builds the onboarding-completed fragment on every invoke, letting callers pass a deferred
 * builder instead of a fragment.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.domain.dashboard.onboarding.completed.OnboardingCompletedFragment

internal object OnboardingCompletedFragmentFactory
    : () -> Fragment {
    override fun invoke(): Fragment {
        return OnboardingCompletedFragment.newInstance()
    }
}
