/*
 * Supplies LegacyNavigation for Dagger. get() resolves the Activity provider and hands the
 * activity to the static provideLegacyNavigation. That method asks the NavigationModule singleton
 * for the navigation and rejects a null result.
 */
package me.greenlight.navigation.di;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.foundation.LegacyNavigation;

public final class NavigationModule_ProvideLegacyNavigationFactory implements Factory<LegacyNavigation> {
  private final Provider<Activity> activityProvider;

  public NavigationModule_ProvideLegacyNavigationFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public LegacyNavigation get() {
    // A new call to the module is made on every get(); nothing is cached here.
    return provideLegacyNavigation(activityProvider.get());
  }

  public static NavigationModule_ProvideLegacyNavigationFactory create(
      Provider<Activity> activityProvider) {
    return new NavigationModule_ProvideLegacyNavigationFactory(activityProvider);
  }

  public static LegacyNavigation provideLegacyNavigation(Activity activity) {
    // checkNotNullFromProvides throws if the module returns null, so a missing navigation fails at
    // this point rather than where it is used.
    return Preconditions.checkNotNullFromProvides(NavigationModule.INSTANCE.provideLegacyNavigation(activity));
  }
}
