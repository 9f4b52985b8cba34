/*
 * Builds CampaignLandingViewModel instances for Dagger. get pulls a ContentfulRepository, a
 * ReferralRepository and a ReferralDashboardAnalytics from the stored providers and passes them to
 * newInstance, which calls the constructor. create only wraps the three providers and builds
 * nothing yet.
 */
package me.greenlight.campaign.landing;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.contentful.ContentfulRepository;
import me.greenlight.referrals.ReferralRepository;
import me.greenlight.referrals.dashboard.ReferralDashboardAnalytics;

public final class CampaignLandingViewModel_Factory implements Factory<CampaignLandingViewModel> {
  private final Provider<ContentfulRepository> contentfulRepositoryProvider;

  private final Provider<ReferralRepository> referralRepositoryProvider;

  private final Provider<ReferralDashboardAnalytics> referralAnalyticsProvider;

  public CampaignLandingViewModel_Factory(
      Provider<ContentfulRepository> contentfulRepositoryProvider,
      Provider<ReferralRepository> referralRepositoryProvider,
      Provider<ReferralDashboardAnalytics> referralAnalyticsProvider) {
    this.contentfulRepositoryProvider = contentfulRepositoryProvider;
    this.referralRepositoryProvider = referralRepositoryProvider;
    this.referralAnalyticsProvider = referralAnalyticsProvider;
  }

  @Override
  public CampaignLandingViewModel get() {
    // A new view model is built on every call. The arguments go in the constructor's order:
    // content, then referrals, then analytics. Swapping two providers would not compile, because
    // each has a distinct type.
    return newInstance(contentfulRepositoryProvider.get(), referralRepositoryProvider.get(), referralAnalyticsProvider.get());
  }

  public static CampaignLandingViewModel_Factory create(
      Provider<ContentfulRepository> contentfulRepositoryProvider,
      Provider<ReferralRepository> referralRepositoryProvider,
      Provider<ReferralDashboardAnalytics> referralAnalyticsProvider) {
    return new CampaignLandingViewModel_Factory(contentfulRepositoryProvider, referralRepositoryProvider, referralAnalyticsProvider);
  }

  /**
   * Can be called directly with objects already in hand, bypassing the providers.
   */
  public static CampaignLandingViewModel newInstance(
      ContentfulRepository contentfulRepository, ReferralRepository referralRepository,
      ReferralDashboardAnalytics referralAnalytics) {
    return new CampaignLandingViewModel(contentfulRepository, referralRepository, referralAnalytics);
  }
}
