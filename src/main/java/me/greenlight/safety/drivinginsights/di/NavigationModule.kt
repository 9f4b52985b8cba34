/*
 * Adds DrivingInsightsNavigationDelegate to the injected set of NavigationDelegate. Because the
 * binding uses @IntoSet, it joins the other contributors instead of replacing them.
 */
package me.greenlight.safety.drivinginsights.di

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import me.greenlight.platform.navigation.NavigationDelegate
import me.greenlight.safety.drivinginsights.navigation.DrivingInsightsNavigationDelegate

@Module
internal abstract class NavigationModule {

    @Binds
    @IntoSet
    abstract fun bindDrivingInsightsNavigationDelegate(delegate: DrivingInsightsNavigationDelegate): NavigationDelegate
}
