/*
 * Provides the learn tab host by delegating to LearnSDK, which decides the fragment returned on
 * each call.
 */
package me.greenlight.launch.bottomnav

import javax.inject.Inject
import me.greenlight.learn.LearnSDK
import me.greenlight.platform.arch.deeplink.DeepLinkHostFragment
import me.greenlight.platform.arch.deeplink.DeepLinkHostFragmentProvider

class LearnDeepLinkHostFragmentProvider @Inject constructor()
    : DeepLinkHostFragmentProvider {

    override fun provideDeepLinkHostFragment(): DeepLinkHostFragment
            = LearnSDK.provideDeepLinkHostFragment()
}
