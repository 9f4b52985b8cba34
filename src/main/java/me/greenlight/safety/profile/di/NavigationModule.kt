/*
 * Contributes the safety profile navigation delegate to the app-wide set of NavigationDelegate
 * bindings through Dagger multibinding, so it is registered alongside other delegates.
 */
package me.greenlight.safety.profile.di

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import me.greenlight.platform.navigation.NavigationDelegate
import me.greenlight.safety.profile.navigation.SafetyProfileNavigationDelegate

@Module
public abstract class NavigationModule {
  @Binds
  @IntoSet
  public abstract fun bindsSafetyProfileNavigationDelegate(
    delegate: SafetyProfileNavigationDelegate,
  ): NavigationDelegate
}
