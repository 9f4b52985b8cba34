/*
 * Supplies the bottom navigation host fragment for deep linking. The tab configuration is read
 * from the feature toggles through CoreFeatureToggleRegistrar on each call, so toggle changes
 * apply to the next fragment created. Creation fails if no configuration is returned.
 */
package me.greenlight.launch.bottomnav

import javax.inject.Inject
import me.greenlight.featuretoggle.delegates.CoreFeatureToggleRegistrar
import me.greenlight.platform.arch.deeplink.DeepLinkHostFragment
import me.greenlight.platform.arch.deeplink.DeepLinkHostFragmentProvider
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider

class BottomNavHostFragmentProvider @Inject constructor(
        private val featureToggleProvider: FeatureToggleProvider,
) : DeepLinkHostFragmentProvider {

    private val defaultConfiguration = BottomNavConfiguration(listOf(
            BottomNavConfiguration.BottomNavTab("Home", "ic_home", "greenlightme://home/dashboard"),
            BottomNavConfiguration.BottomNavTab("Accounts", "ic_dollar_sign_circle", "greenlightme://accounts"),
            BottomNavConfiguration.BottomNavTab("Chores", "ic_checklist", "greenlightme://earn"),
            BottomNavConfiguration.BottomNavTab("Safety", "ic_location", "greenlightme://safety/dashboard"),
            BottomNavConfiguration.BottomNavTab("Level Up", "ic_trophy", "greenlightme://learn"),
    ))

    /**
     * A null configuration, meaning none is set or the bar is disabled, throws
     * IllegalStateException through error() instead of building a host with no tabs.
     */
    override fun provideDeepLinkHostFragment(): DeepLinkHostFragment =
            BottomNavHostFragment.newInstance(
                    CoreFeatureToggleRegistrar.bottomNavConfig(featureToggleProvider)
                            ?: error("No configuration found for bottom bar or bottom bar disabled")
            )
}
