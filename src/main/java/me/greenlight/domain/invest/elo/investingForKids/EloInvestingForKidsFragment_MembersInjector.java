/*
 * Fills the analytics and refreshInterface fields of an EloInvestingForKidsFragment that already
 * exists, rather than passing them to a constructor. injectMembers asks each provider once per
 * call, analytics first, and hands the values to the two static setters, which can also be called
 * alone to set a single field.
 */
package me.greenlight.domain.invest.elo.investingForKids;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.refresh.RefreshActivityInterface;

public final class EloInvestingForKidsFragment_MembersInjector implements MembersInjector<EloInvestingForKidsFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  public EloInvestingForKidsFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<RefreshActivityInterface> refreshInterfaceProvider) {
    this.analyticsProvider = analyticsProvider;
    this.refreshInterfaceProvider = refreshInterfaceProvider;
  }

  public static MembersInjector<EloInvestingForKidsFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<RefreshActivityInterface> refreshInterfaceProvider) {
    return new EloInvestingForKidsFragment_MembersInjector(analyticsProvider, refreshInterfaceProvider);
  }

  @Override
  public void injectMembers(EloInvestingForKidsFragment instance) {
    // Each call fetches values from the providers again, so injecting the same fragment twice
    // overwrites both fields with whatever the providers return at that moment.
    injectAnalytics(instance, analyticsProvider.get());
    injectRefreshInterface(instance, refreshInterfaceProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.domain.invest.elo.investingForKids.EloInvestingForKidsFragment.analytics")
  public static void injectAnalytics(EloInvestingForKidsFragment instance, Analytics analytics) {
    // Writes the field directly, so analytics on the fragment must stay visible within this
    // package; making it private would break this assignment.
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.domain.invest.elo.investingForKids.EloInvestingForKidsFragment.refreshInterface")
  public static void injectRefreshInterface(EloInvestingForKidsFragment instance,
      RefreshActivityInterface refreshInterface) {
    instance.refreshInterface = refreshInterface;
  }
}
