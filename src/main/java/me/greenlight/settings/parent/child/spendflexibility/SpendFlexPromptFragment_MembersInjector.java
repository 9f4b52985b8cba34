/*
 * Fills the analytics and refreshInterface fields of a SpendFlexPromptFragment from two providers.
 * You build an injector with create or the constructor, then call injectMembers once for each
 * fragment. The static inject methods let other code set a single field directly, without going
 * through the providers.
 */
package me.greenlight.settings.parent.child.spendflexibility;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.refresh.RefreshActivityInterface;

public final class SpendFlexPromptFragment_MembersInjector implements MembersInjector<SpendFlexPromptFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  public SpendFlexPromptFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<RefreshActivityInterface> refreshInterfaceProvider) {
    this.analyticsProvider = analyticsProvider;
    this.refreshInterfaceProvider = refreshInterfaceProvider;
  }

  public static MembersInjector<SpendFlexPromptFragment> create(
      Provider<Analytics> analyticsProvider, Provider<RefreshActivityInterface> refreshInterfaceProvider) {
    return new SpendFlexPromptFragment_MembersInjector(analyticsProvider, refreshInterfaceProvider);
  }

  @Override
  public void injectMembers(SpendFlexPromptFragment instance) {
    // Each call asks its provider again, so the provider's binding decides whether a fragment gets
    // a shared or a fresh instance. Analytics is set before refreshInterface.
    injectAnalytics(instance, analyticsProvider.get());
    injectRefreshInterface(instance, refreshInterfaceProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.settings.parent.child.spendflexibility.SpendFlexPromptFragment.analytics")
  public static void injectAnalytics(SpendFlexPromptFragment instance, Analytics analytics) {
    // This is a direct write from another class, so the fragment's field must not be private or
    // the assignment will not compile.
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.settings.parent.child.spendflexibility.SpendFlexPromptFragment.refreshInterface")
  public static void injectRefreshInterface(SpendFlexPromptFragment instance,
      RefreshActivityInterface refreshInterface) {
    instance.refreshInterface = refreshInterface;
  }
}
