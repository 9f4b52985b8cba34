/*
 * Returns a new onboarding card activation fragment on each call of this function object.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.domain.dashboard.onboarding.card.ui.OnboardingActivateCardFragment

internal object OnboardingActivateCardFragmentProvider : () -> Fragment {
    override fun invoke() = OnboardingActivateCardFragment.newInstance()
}
