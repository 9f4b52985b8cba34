/*
 * Builds SocialShareViewModel objects for Dagger from six dependencies: schedulers, referral
 * dashboard analytics, a Contentful repository, a family manager, a resource provider and
 * settings. The factory holds one provider per dependency. get resolves all six in constructor
 * order and hands them to newInstance, which calls the view model constructor; create offers the
 * same wiring from a static method.
 */
package me.greenlight.social.share;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.contentful.ContentfulRepository;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.refresh.family.FamilyManager;
import me.greenlight.referrals.dashboard.ReferralDashboardAnalytics;

public final class SocialShareViewModel_Factory implements Factory<SocialShareViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ReferralDashboardAnalytics> referralDashboardAnalyticsProvider;

  private final Provider<ContentfulRepository> contentfulRepositoryProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<Settings> settingsProvider;

  /**
   * All six parameter types differ. A reordering that breaks alignment with the
   * SocialShareViewModel constructor therefore fails to compile instead of silently swapping
   * arguments.
   */
  public SocialShareViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<ReferralDashboardAnalytics> referralDashboardAnalyticsProvider,
      Provider<ContentfulRepository> contentfulRepositoryProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<ResourceProvider> resourceProvider,
      Provider<Settings> settingsProvider) {
    this.schedulersProvider = schedulersProvider;
    this.referralDashboardAnalyticsProvider = referralDashboardAnalyticsProvider;
    this.contentfulRepositoryProvider = contentfulRepositoryProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.resourceProvider = resourceProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public SocialShareViewModel get() {
    // Every call asks all six providers again and constructs a new view model, with nothing
    // cached. A provider that throws stops the providers after it from being called.
    return newInstance(schedulersProvider.get(), referralDashboardAnalyticsProvider.get(), contentfulRepositoryProvider.get(), familyManagerProvider.get(), resourceProvider.get(), settingsProvider.get());
  }

  public static SocialShareViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ReferralDashboardAnalytics> referralDashboardAnalyticsProvider,
      Provider<ContentfulRepository> contentfulRepositoryProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<ResourceProvider> resourceProvider,
      Provider<Settings> settingsProvider) {
    return new SocialShareViewModel_Factory(schedulersProvider, referralDashboardAnalyticsProvider, contentfulRepositoryProvider, familyManagerProvider, resourceProvider, settingsProvider);
  }

  /**
   * A static wrapper around the constructor that works without providers. Its arguments keep the
   * same order as the fields declared above.
   */
  public static SocialShareViewModel newInstance(SchedulersProvider schedulersProvider,
      ReferralDashboardAnalytics referralDashboardAnalytics,
      ContentfulRepository contentfulRepository, FamilyManager familyManager,
      ResourceProvider resourceProvider, Settings settings) {
    return new SocialShareViewModel(schedulersProvider, referralDashboardAnalytics, contentfulRepository, familyManager, resourceProvider, settings);
  }
}
