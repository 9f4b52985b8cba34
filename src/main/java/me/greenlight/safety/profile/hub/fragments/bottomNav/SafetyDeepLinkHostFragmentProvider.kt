/*
 * Supplies the Safety tab host fragment through the injectable DeepLinkHostFragmentProvider
 * contract, returning a new instance on every call.
 */
package me.greenlight.safety.profile.hub.fragments.bottomNav

import javax.inject.Inject
import me.greenlight.platform.arch.deeplink.DeepLinkHostFragment
import me.greenlight.platform.arch.deeplink.DeepLinkHostFragmentProvider

class SafetyDeepLinkHostFragmentProvider @Inject constructor() : DeepLinkHostFragmentProvider {
    override fun provideDeepLinkHostFragment(): DeepLinkHostFragment {
        return SafetyDeepLinkHostFragment.newInstance()
    }
}
