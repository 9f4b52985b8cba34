/*
 * Provides the home tab host by creating a new HomeDeepLinkHostFragment on every call.
 */
package me.greenlight.launch.bottomnav

import javax.inject.Inject
import me.greenlight.platform.arch.deeplink.DeepLinkHostFragment
import me.greenlight.platform.arch.deeplink.DeepLinkHostFragmentProvider

class HomeDeepLinkHostFragmentProvider @Inject constructor() : DeepLinkHostFragmentProvider {
    override fun provideDeepLinkHostFragment(): DeepLinkHostFragment = HomeDeepLinkHostFragment()
}
