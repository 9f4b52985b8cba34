/*
 * Fills the injected fields of a FundingSourcesFragment. It holds one provider for the toaster and
 * one for analytics, and injectMembers takes a value from each and writes it straight into the
 * fragment's fields through the static helpers. Those helpers can also be called on their own with
 * values already in hand.
 */
package me.greenlight.fundingsources;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.Toaster;

public final class FundingSourcesFragment_MembersInjector implements MembersInjector<FundingSourcesFragment> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<Analytics> analyticsProvider;

  public FundingSourcesFragment_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<Analytics> analyticsProvider) {
    this.toasterProvider = toasterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<FundingSourcesFragment> create(Provider<Toaster> toasterProvider,
      Provider<Analytics> analyticsProvider) {
    return new FundingSourcesFragment_MembersInjector(toasterProvider, analyticsProvider);
  }

  /**
   * Each call asks both providers again, so whether the fragment gets shared or fresh objects
   * depends on how those providers are bound.
   */
  @Override
  public void injectMembers(FundingSourcesFragment instance) {
    injectToaster(instance, toasterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.fundingsources.FundingSourcesFragment.toaster")
  public static void injectToaster(FundingSourcesFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.fundingsources.FundingSourcesFragment.analytics")
  public static void injectAnalytics(FundingSourcesFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
