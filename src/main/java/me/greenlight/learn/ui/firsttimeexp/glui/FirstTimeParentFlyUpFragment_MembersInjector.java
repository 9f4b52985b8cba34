/*
 * Sets the router helper and analytics fields of a FirstTimeParentFlyUpFragment from two providers
 * held since construction. injectMembers asks each provider for a value at call time and passes it
 * to a static setter; either setter can also be called alone to fill one field. The router helper
 * is assigned before analytics.
 */
package me.greenlight.learn.ui.firsttimeexp.glui;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.learn.util.router.RouterHelper;
import me.greenlight.platform.foundation.Analytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FirstTimeParentFlyUpFragment_MembersInjector implements MembersInjector<FirstTimeParentFlyUpFragment> {
  // Read on every injectMembers call, so each injection gets whatever the provider returns at that
  // moment.
  private final Provider<RouterHelper> routerHelperProvider;

  private final Provider<Analytics> analyticsProvider;

  public FirstTimeParentFlyUpFragment_MembersInjector(
      Provider<RouterHelper> routerHelperProvider, Provider<Analytics> analyticsProvider) {
    this.routerHelperProvider = routerHelperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<FirstTimeParentFlyUpFragment> create(
      Provider<RouterHelper> routerHelperProvider, Provider<Analytics> analyticsProvider) {
    return new FirstTimeParentFlyUpFragment_MembersInjector(routerHelperProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(FirstTimeParentFlyUpFragment instance) {
    // Both fields stay unset until this runs, and the instance must be non-null because each
    // setter dereferences it.
    injectRouterHelper(instance, routerHelperProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.learn.ui.firsttimeexp.glui.FirstTimeParentFlyUpFragment.routerHelper")
  public static void injectRouterHelper(FirstTimeParentFlyUpFragment instance,
      RouterHelper routerHelper) {
    instance.routerHelper = routerHelper;
  }

  @InjectedFieldSignature("me.greenlight.learn.ui.firsttimeexp.glui.FirstTimeParentFlyUpFragment.analytics")
  public static void injectAnalytics(FirstTimeParentFlyUpFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
