/*
 * Supplies the deep-link host fragment as a new OnboardingHostFragment with empty arguments on
 * every call.
 */
package me.greenlight.onboarding

import javax.inject.Inject

import me.greenlight.platform.arch.deeplink.DeepLinkHostFragment
import me.greenlight.platform.arch.deeplink.DeepLinkHostFragmentProvider

class OnboardingHostFragmentProvider @Inject constructor() : DeepLinkHostFragmentProvider {
    override fun provideDeepLinkHostFragment(): DeepLinkHostFragment {
        return OnboardingHostFragment.newInstance()
    }
}
