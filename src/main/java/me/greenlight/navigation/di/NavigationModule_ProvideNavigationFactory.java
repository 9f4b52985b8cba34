/*
 * Supplies Navigation for Dagger. get() resolves the Activity provider and calls the
 * NavigationModule singleton through the static provideNavigation, which refuses a null result.
 */
package me.greenlight.navigation.di;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Navigation;

public final class NavigationModule_ProvideNavigationFactory implements Factory<Navigation> {
  private final Provider<Activity> activityProvider;

  public NavigationModule_ProvideNavigationFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Navigation get() {
    // The activity is fetched again on every call, and nothing is cached.
    return provideNavigation(activityProvider.get());
  }

  public static NavigationModule_ProvideNavigationFactory create(Provider<Activity> activityProvider) {
    return new NavigationModule_ProvideNavigationFactory(activityProvider);
  }

  public static Navigation provideNavigation(Activity activity) {
    // A null return from the module throws here, so consumers of Navigation never receive null
    // from this path.
    return Preconditions.checkNotNullFromProvides(NavigationModule.INSTANCE.provideNavigation(activity));
  }
}
