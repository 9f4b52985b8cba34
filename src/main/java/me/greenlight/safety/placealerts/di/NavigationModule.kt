/*
 * Dagger module that adds SafetyPlaceAlertsNavigationDelegate to the multibound set of
 * NavigationDelegate, so anything injecting that set can route place-alert events to it.
 */
package me.greenlight.safety.placealerts.di

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import me.greenlight.platform.navigation.NavigationDelegate
import me.greenlight.safety.placealerts.navigation.SafetyPlaceAlertsNavigationDelegate

@Module
abstract class NavigationModule {
    @Binds
    @IntoSet
    abstract fun bindDrivingInsightsNavigationDelegate(
        delegate: SafetyPlaceAlertsNavigationDelegate
    ): NavigationDelegate
}
