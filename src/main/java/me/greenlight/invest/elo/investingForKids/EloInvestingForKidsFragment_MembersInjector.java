/*
 * Fills two fields of an EloInvestingForKidsFragment from Dagger providers. injectMembers takes
 * one value from each provider and passes it to a static setter that writes the field directly.
 * The providers are kept from construction and only queried when injection runs. Whether each call
 * yields a fresh or a shared object therefore depends on how those bindings are scoped elsewhere.
 */
package me.greenlight.invest.elo.investingForKids;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.invest.dependencies.RefreshActivityInterfaceDependency;
import me.greenlight.platform.foundation.Analytics;

public final class EloInvestingForKidsFragment_MembersInjector implements MembersInjector<EloInvestingForKidsFragment> {
  /**
   * Kept unresolved; get is called once each time injectMembers runs.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider;

  public EloInvestingForKidsFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider) {
    this.analyticsProvider = analyticsProvider;
    this.refreshInterfaceProvider = refreshInterfaceProvider;
  }

  public static MembersInjector<EloInvestingForKidsFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider) {
    return new EloInvestingForKidsFragment_MembersInjector(analyticsProvider, refreshInterfaceProvider);
  }

  /**
   * Sets analytics before refreshInterface. If the second provider throws, the fragment keeps its
   * analytics value and refreshInterface is left untouched.
   */
  @Override
  public void injectMembers(EloInvestingForKidsFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectRefreshInterface(instance, refreshInterfaceProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment's analytics field must be visible within this
   * package rather than private.
   */
  @InjectedFieldSignature("me.greenlight.invest.elo.investingForKids.EloInvestingForKidsFragment.analytics")
  public static void injectAnalytics(EloInvestingForKidsFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.invest.elo.investingForKids.EloInvestingForKidsFragment.refreshInterface")
  public static void injectRefreshInterface(EloInvestingForKidsFragment instance,
      RefreshActivityInterfaceDependency refreshInterface) {
    instance.refreshInterface = refreshInterface;
  }
}
