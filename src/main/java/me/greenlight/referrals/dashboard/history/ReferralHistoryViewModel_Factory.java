/*
 * Builds ReferralHistoryViewModel instances. The factory keeps two Provider fields, set once at
 * construction. Each get() call asks both providers for a value and passes the results to
 * newInstance, which calls the view model's constructor. create() is the static way to build the
 * factory from providers. newInstance lets code that already holds both objects skip the
 * providers.
 */
package me.greenlight.referrals.dashboard.history;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.referrals.dashboard.ReferralDashboardAnalytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReferralHistoryViewModel_Factory implements Factory<ReferralHistoryViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ReferralDashboardAnalytics> referralAnalyticsProvider;

  public ReferralHistoryViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<ReferralDashboardAnalytics> referralAnalyticsProvider) {
    this.schedulersProvider = schedulersProvider;
    this.referralAnalyticsProvider = referralAnalyticsProvider;
  }

  @Override
  public ReferralHistoryViewModel get() {
    // The argument order must match the constructor: schedulers first, then analytics.
    return newInstance(schedulersProvider.get(), referralAnalyticsProvider.get());
  }

  public static ReferralHistoryViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ReferralDashboardAnalytics> referralAnalyticsProvider) {
    return new ReferralHistoryViewModel_Factory(schedulersProvider, referralAnalyticsProvider);
  }

  public static ReferralHistoryViewModel newInstance(SchedulersProvider schedulersProvider,
      ReferralDashboardAnalytics referralAnalytics) {
    return new ReferralHistoryViewModel(schedulersProvider, referralAnalytics);
  }
}
