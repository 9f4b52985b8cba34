/*
 * Builds a CampaignLandingViewModel from four dependencies: schedulers, the content repository,
 * the referral repository and referral dashboard analytics. The factory holds one provider for
 * each. get reads all four and passes them to newInstance, which calls the constructor in that
 * same parameter order.
 */
package me.greenlight.campaign;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.contentful.ContentfulRepository;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.referrals.ReferralRepository;
import me.greenlight.referrals.dashboard.ReferralDashboardAnalytics;

public final class CampaignLandingViewModel_Factory implements Factory<CampaignLandingViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ContentfulRepository> contentfulRepositoryProvider;

  private final Provider<ReferralRepository> referralRepositoryProvider;

  private final Provider<ReferralDashboardAnalytics> referralAnalyticsProvider;

  /**
   * Only stores the providers; none is resolved until get.
   */
  public CampaignLandingViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<ContentfulRepository> contentfulRepositoryProvider,
      Provider<ReferralRepository> referralRepositoryProvider,
      Provider<ReferralDashboardAnalytics> referralAnalyticsProvider) {
    this.schedulersProvider = schedulersProvider;
    this.contentfulRepositoryProvider = contentfulRepositoryProvider;
    this.referralRepositoryProvider = referralRepositoryProvider;
    this.referralAnalyticsProvider = referralAnalyticsProvider;
  }

  @Override
  public CampaignLandingViewModel get() {
    // All four providers are called in argument order on each get, so every view model receives
    // the values resolved for that call.
    return newInstance(schedulersProvider.get(), contentfulRepositoryProvider.get(), referralRepositoryProvider.get(), referralAnalyticsProvider.get());
  }

  public static CampaignLandingViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ContentfulRepository> contentfulRepositoryProvider,
      Provider<ReferralRepository> referralRepositoryProvider,
      Provider<ReferralDashboardAnalytics> referralAnalyticsProvider) {
    return new CampaignLandingViewModel_Factory(schedulersProvider, contentfulRepositoryProvider, referralRepositoryProvider, referralAnalyticsProvider);
  }

  /**
   * Static, so callers holding ready instances can build the view model directly. The argument
   * order must match the constructor's.
   */
  public static CampaignLandingViewModel newInstance(SchedulersProvider schedulersProvider,
      ContentfulRepository contentfulRepository, ReferralRepository referralRepository,
      ReferralDashboardAnalytics referralAnalytics) {
    return new CampaignLandingViewModel(schedulersProvider, contentfulRepository, referralRepository, referralAnalytics);
  }
}
