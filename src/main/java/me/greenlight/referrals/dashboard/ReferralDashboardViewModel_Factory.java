/*
 * Builds ReferralDashboardViewModel objects from six providers covering schedulers, the referral
 * repository, dashboard analytics, the ReferralOptimizelyFacade, resources and feature toggles.
 * get() resolves all six providers in a fixed order and passes the results to newInstance, which
 * calls the view model constructor in that same order. create mirrors the constructor so the
 * factory can be built from providers alone.
 */
package me.greenlight.referrals.dashboard;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.referrals.ReferralRepository;

public final class ReferralDashboardViewModel_Factory implements Factory<ReferralDashboardViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ReferralRepository> referralRepositoryProvider;

  private final Provider<ReferralDashboardAnalytics> referralDashboardAnalyticsProvider;

  private final Provider<ReferralOptimizelyFacade> referralOptimizelyFacadeProvider;

  /**
   * resourceProvider and featureToggleProvider wrap types whose own names end in Provider, so
   * calling get() on them yields a ResourceProvider or FeatureToggleProvider object, not a plain
   * value.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  public ReferralDashboardViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<ReferralRepository> referralRepositoryProvider,
      Provider<ReferralDashboardAnalytics> referralDashboardAnalyticsProvider,
      Provider<ReferralOptimizelyFacade> referralOptimizelyFacadeProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    this.schedulersProvider = schedulersProvider;
    this.referralRepositoryProvider = referralRepositoryProvider;
    this.referralDashboardAnalyticsProvider = referralDashboardAnalyticsProvider;
    this.referralOptimizelyFacadeProvider = referralOptimizelyFacadeProvider;
    this.resourceProvider = resourceProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  @Override
  public ReferralDashboardViewModel get() {
    // Providers are asked in the order shown, which decides when each dependency is created. For
    // example, the repository is resolved before the analytics object. The
    // ReferralOptimizelyFacade obtains its own ReferralDashboardAnalytics separately from the one
    // passed here, so whether the two share one instance depends on how that binding is scoped.
    return newInstance(schedulersProvider.get(), referralRepositoryProvider.get(), referralDashboardAnalyticsProvider.get(), referralOptimizelyFacadeProvider.get(), resourceProvider.get(), featureToggleProvider.get());
  }

  public static ReferralDashboardViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ReferralRepository> referralRepositoryProvider,
      Provider<ReferralDashboardAnalytics> referralDashboardAnalyticsProvider,
      Provider<ReferralOptimizelyFacade> referralOptimizelyFacadeProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    return new ReferralDashboardViewModel_Factory(schedulersProvider, referralRepositoryProvider, referralDashboardAnalyticsProvider, referralOptimizelyFacadeProvider, resourceProvider, featureToggleProvider);
  }

  /**
   * Parameters must line up one to one with the ReferralDashboardViewModel constructor; all six
   * types differ, so swapping any two arguments fails to compile.
   */
  public static ReferralDashboardViewModel newInstance(SchedulersProvider schedulersProvider,
      ReferralRepository referralRepository,
      ReferralDashboardAnalytics referralDashboardAnalytics,
      ReferralOptimizelyFacade referralOptimizelyFacade, ResourceProvider resourceProvider,
      FeatureToggleProvider featureToggleProvider) {
    return new ReferralDashboardViewModel(schedulersProvider, referralRepository, referralDashboardAnalytics, referralOptimizelyFacade, resourceProvider, featureToggleProvider);
  }
}
