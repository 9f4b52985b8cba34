/*
 * Builds InvestDashboardUseCaseImpl objects from sixteen Provider objects that are stored when the
 * factory is built. The constructor or the static create stores the providers. get then resolves
 * each of them in order and passes the results to newInstance, which is the single place here that
 * calls the use case's constructor. get resolves every provider on each call and keeps no cached
 * result, so each call to get builds a new use case. newInstance is public and static, so a caller
 * that already holds the sixteen values can build the use case without any providers.
 */
package me.greenlight.domain.invest.dashboard;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.contentful.ContentfulRepository;
import me.greenlight.credit.CreditRewardsRepository;
import me.greenlight.credit.invest.CreditCardRewardsStateFactory;
import me.greenlight.data.repository.FamilyRepository;
import me.greenlight.data.repository.InvestRepository;
import me.greenlight.domain.invest.InvestFeatureToggle;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.InvestAccountIdStore;
import me.greenlight.platform.refresh.family.FamilyManager;
import me.greenlight.platform.refresh.repository.AutoFundingRepository;
import me.greenlight.social.SocialAnalytics;
import me.greenlight.social.share.SocialShareSharedPreferences;

public final class InvestDashboardUseCaseImpl_Factory implements Factory<InvestDashboardUseCaseImpl> {
  /**
   * All sixteen provider fields stay unresolved until get runs; building the factory never calls
   * any provider.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<InvestRepository> investRepositoryProvider;

  private final Provider<CreditRewardsRepository> creditRewardsRepositoryProvider;

  private final Provider<ContentfulRepository> contentfulRepositoryProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<FamilyRepository> familyRepositoryProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  /**
   * Holds a Provider of the ResourceProvider, despite the field name. Its value becomes the tenth
   * constructor argument.
   */
  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Provider of the InvestFeatureToggle. The suffix 2 only tells it apart from
   * featureToggleProvider above, which supplies a FeatureToggleProvider. newInstance receives its
   * value as the featureToggle argument.
   */
  private final Provider<InvestFeatureToggle> featureToggleProvider2;

  private final Provider<CreditCardRewardsStateFactory> creditCardRewardsStateFactoryProvider;

  private final Provider<AutoFundingRepository> autoFundingRepositoryProvider;

  private final Provider<SocialShareSharedPreferences> socialShareSharedPreferencesProvider;

  private final Provider<SocialAnalytics> socialAnalyticsProvider;

  private final Provider<InvestAccountIdStore> investAccountIdStoreProvider;

  /**
   * Stores each provider unchanged and with no null checks, so a null provider only shows up as a
   * NullPointerException when get calls it.
   */
  public InvestDashboardUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<InvestRepository> investRepositoryProvider,
      Provider<CreditRewardsRepository> creditRewardsRepositoryProvider,
      Provider<ContentfulRepository> contentfulRepositoryProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<FamilyRepository> familyRepositoryProvider, Provider<Settings> settingsProvider,
      Provider<Analytics> analyticsProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<InvestFeatureToggle> featureToggleProvider2,
      Provider<CreditCardRewardsStateFactory> creditCardRewardsStateFactoryProvider,
      Provider<AutoFundingRepository> autoFundingRepositoryProvider,
      Provider<SocialShareSharedPreferences> socialShareSharedPreferencesProvider,
      Provider<SocialAnalytics> socialAnalyticsProvider,
      Provider<InvestAccountIdStore> investAccountIdStoreProvider) {
    this.schedulersProvider = schedulersProvider;
    this.investRepositoryProvider = investRepositoryProvider;
    this.creditRewardsRepositoryProvider = creditRewardsRepositoryProvider;
    this.contentfulRepositoryProvider = contentfulRepositoryProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.familyRepositoryProvider = familyRepositoryProvider;
    this.settingsProvider = settingsProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.resourceProvider = resourceProvider;
    this.featureToggleProvider2 = featureToggleProvider2;
    this.creditCardRewardsStateFactoryProvider = creditCardRewardsStateFactoryProvider;
    this.autoFundingRepositoryProvider = autoFundingRepositoryProvider;
    this.socialShareSharedPreferencesProvider = socialShareSharedPreferencesProvider;
    this.socialAnalyticsProvider = socialAnalyticsProvider;
    this.investAccountIdStoreProvider = investAccountIdStoreProvider;
  }

  /**
   * Each call resolves all sixteen providers again, left to right in argument order. Providers
   * with side effects therefore run once for every use case built.
   */
  @Override
  public InvestDashboardUseCaseImpl get() {
    // For example, calling get twice makes 32 provider calls in total and yields two distinct
    // InvestDashboardUseCaseImpl objects.
    return newInstance(schedulersProvider.get(), investRepositoryProvider.get(), creditRewardsRepositoryProvider.get(), contentfulRepositoryProvider.get(), familyManagerProvider.get(), familyRepositoryProvider.get(), settingsProvider.get(), analyticsProvider.get(), featureToggleProvider.get(), resourceProvider.get(), featureToggleProvider2.get(), creditCardRewardsStateFactoryProvider.get(), autoFundingRepositoryProvider.get(), socialShareSharedPreferencesProvider.get(), socialAnalyticsProvider.get(), investAccountIdStoreProvider.get());
  }

  /**
   * Returns a new factory on every call, with the providers in the same order as the constructor.
   * Nothing is resolved here.
   */
  public static InvestDashboardUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<InvestRepository> investRepositoryProvider,
      Provider<CreditRewardsRepository> creditRewardsRepositoryProvider,
      Provider<ContentfulRepository> contentfulRepositoryProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<FamilyRepository> familyRepositoryProvider, Provider<Settings> settingsProvider,
      Provider<Analytics> analyticsProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<InvestFeatureToggle> featureToggleProvider2,
      Provider<CreditCardRewardsStateFactory> creditCardRewardsStateFactoryProvider,
      Provider<AutoFundingRepository> autoFundingRepositoryProvider,
      Provider<SocialShareSharedPreferences> socialShareSharedPreferencesProvider,
      Provider<SocialAnalytics> socialAnalyticsProvider,
      Provider<InvestAccountIdStore> investAccountIdStoreProvider) {
    return new InvestDashboardUseCaseImpl_Factory(schedulersProvider, investRepositoryProvider, creditRewardsRepositoryProvider, contentfulRepositoryProvider, familyManagerProvider, familyRepositoryProvider, settingsProvider, analyticsProvider, featureToggleProvider, resourceProvider, featureToggleProvider2, creditCardRewardsStateFactoryProvider, autoFundingRepositoryProvider, socialShareSharedPreferencesProvider, socialAnalyticsProvider, investAccountIdStoreProvider);
  }

  /**
   * Takes values that are already resolved and passes them to the constructor in the order listed.
   * The two toggle parameters differ in type: FeatureToggleProvider is ninth and
   * InvestFeatureToggle is eleventh.
   */
  public static InvestDashboardUseCaseImpl newInstance(SchedulersProvider schedulersProvider,
      InvestRepository investRepository, CreditRewardsRepository creditRewardsRepository,
      ContentfulRepository contentfulRepository, FamilyManager familyManager,
      FamilyRepository familyRepository, Settings settings, Analytics analytics,
      FeatureToggleProvider featureToggleProvider, ResourceProvider resourceProvider,
      InvestFeatureToggle featureToggle, CreditCardRewardsStateFactory creditCardRewardsStateFactory,
      AutoFundingRepository autoFundingRepository,
      SocialShareSharedPreferences socialShareSharedPreferences,
      SocialAnalytics socialAnalytics, InvestAccountIdStore investAccountIdStore) {
    // This is the only place in this factory that constructs InvestDashboardUseCaseImpl, so get
    // and any direct caller of newInstance build it the same way.
    return new InvestDashboardUseCaseImpl(schedulersProvider, investRepository, creditRewardsRepository, contentfulRepository, familyManager, familyRepository, settings, analytics, featureToggleProvider, resourceProvider, featureToggle, creditCardRewardsStateFactory, autoFundingRepository, socialShareSharedPreferences, socialAnalytics, investAccountIdStore);
  }
}
