/*
 * Creates ReferralQRCodeShareViewModel instances from three dependencies: dashboard analytics,
 * ReferralOptimizelyFacade and a ResourceProvider. Each get() call asks the three stored providers
 * for values and passes them to newInstance, which calls the constructor. create() builds the
 * factory itself from providers.
 */
package me.greenlight.referrals.dashboard.qrcodeshare;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.referrals.dashboard.ReferralDashboardAnalytics;
import me.greenlight.referrals.dashboard.ReferralOptimizelyFacade;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReferralQRCodeShareViewModel_Factory implements Factory<ReferralQRCodeShareViewModel> {
  // Provider fields defer each lookup until get() runs, so constructing the factory fetches
  // nothing.
  private final Provider<ReferralDashboardAnalytics> referralDashboardAnalyticsProvider;

  private final Provider<ReferralOptimizelyFacade> referralOptimizelyFacadeProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public ReferralQRCodeShareViewModel_Factory(
      Provider<ReferralDashboardAnalytics> referralDashboardAnalyticsProvider,
      Provider<ReferralOptimizelyFacade> referralOptimizelyFacadeProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.referralDashboardAnalyticsProvider = referralDashboardAnalyticsProvider;
    this.referralOptimizelyFacadeProvider = referralOptimizelyFacadeProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ReferralQRCodeShareViewModel get() {
    // The order is analytics, facade, then resources, matching the view model's constructor. A
    // provider that throws stops the build.
    return newInstance(referralDashboardAnalyticsProvider.get(), referralOptimizelyFacadeProvider.get(), resourceProvider.get());
  }

  public static ReferralQRCodeShareViewModel_Factory create(
      Provider<ReferralDashboardAnalytics> referralDashboardAnalyticsProvider,
      Provider<ReferralOptimizelyFacade> referralOptimizelyFacadeProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new ReferralQRCodeShareViewModel_Factory(referralDashboardAnalyticsProvider, referralOptimizelyFacadeProvider, resourceProvider);
  }

  // Lets code that already holds the three objects build the view model without going through
  // providers.
  public static ReferralQRCodeShareViewModel newInstance(
      ReferralDashboardAnalytics referralDashboardAnalytics,
      ReferralOptimizelyFacade referralOptimizelyFacade, ResourceProvider resourceProvider) {
    return new ReferralQRCodeShareViewModel(referralDashboardAnalytics, referralOptimizelyFacade, resourceProvider);
  }
}
