/*
 * Produces HowToEarnReferralV2ViewModel instances from four providers: dashboard analytics,
 * Contentful repository, the referral facade and resources. The constructor only records the
 * providers. Each get resolves all four and calls newInstance, which passes them to the view model
 * constructor in the same order. No instance is retained, so repeated get calls each yield a new
 * view model.
 */
package me.greenlight.referrals.ui.faq;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.contentful.ContentfulRepository;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.referrals.dashboard.ReferralDashboardAnalytics;
import me.greenlight.referrals.dashboard.ReferralOptimizelyFacade;

public final class HowToEarnReferralV2ViewModel_Factory implements Factory<HowToEarnReferralV2ViewModel> {
  private final Provider<ReferralDashboardAnalytics> referralDashboardAnalyticsProvider;

  private final Provider<ContentfulRepository> contentfulRepositoryProvider;

  private final Provider<ReferralOptimizelyFacade> referralOptimizelyFacadeProvider;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Only keeps references to the providers; resolution is deferred to get.
   */
  public HowToEarnReferralV2ViewModel_Factory(
      Provider<ReferralDashboardAnalytics> referralDashboardAnalyticsProvider,
      Provider<ContentfulRepository> contentfulRepositoryProvider,
      Provider<ReferralOptimizelyFacade> referralOptimizelyFacadeProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.referralDashboardAnalyticsProvider = referralDashboardAnalyticsProvider;
    this.contentfulRepositoryProvider = contentfulRepositoryProvider;
    this.referralOptimizelyFacadeProvider = referralOptimizelyFacadeProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public HowToEarnReferralV2ViewModel get() {
    // Providers are queried left to right, starting with the analytics provider and ending with
    // the resource provider, once per get call.
    return newInstance(referralDashboardAnalyticsProvider.get(), contentfulRepositoryProvider.get(), referralOptimizelyFacadeProvider.get(), resourceProvider.get());
  }

  /**
   * Static factory with the same parameter order as the constructor; each call creates a separate
   * factory.
   */
  public static HowToEarnReferralV2ViewModel_Factory create(
      Provider<ReferralDashboardAnalytics> referralDashboardAnalyticsProvider,
      Provider<ContentfulRepository> contentfulRepositoryProvider,
      Provider<ReferralOptimizelyFacade> referralOptimizelyFacadeProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new HowToEarnReferralV2ViewModel_Factory(referralDashboardAnalyticsProvider, contentfulRepositoryProvider, referralOptimizelyFacadeProvider, resourceProvider);
  }

  /**
   * Builds the view model from already-resolved dependencies, for callers that have no providers.
   * The argument order matches the view model constructor.
   */
  public static HowToEarnReferralV2ViewModel newInstance(
      ReferralDashboardAnalytics referralDashboardAnalytics,
      ContentfulRepository contentfulRepository,
      ReferralOptimizelyFacade referralOptimizelyFacade, ResourceProvider resourceProvider) {
    return new HowToEarnReferralV2ViewModel(referralDashboardAnalytics, contentfulRepository, referralOptimizelyFacade, resourceProvider);
  }
}
