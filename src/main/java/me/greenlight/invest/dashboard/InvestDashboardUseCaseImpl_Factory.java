/*
 * Creates InvestDashboardUseCaseImpl objects from sixteen dependencies, ranging from schedulers
 * and repositories to feature toggles, social sharing and analytics. Each dependency has its own
 * Provider field. get() resolves all sixteen in declaration order and forwards them to
 * newInstance, which calls the use case's constructor in the same order. The factory only holds
 * providers, so each get() yields a new use case, and any sharing of dependencies comes from how
 * the providers are scoped. create is a static route to the constructor, and newInstance lets
 * callers supply already-built dependencies.
 */
package me.greenlight.invest.dashboard;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.invest.InvestFeatureToggle;
import me.greenlight.invest.dependencies.CreditCardRewardsStateFactoryInterface;
import me.greenlight.invest.dependencies.InvestFeatureToggleRegistrarInterface;
import me.greenlight.invest.dependencies.SocialAnalyticsInterface;
import me.greenlight.invest.dependencies.SocialShareSharedPreferencesInterface;
import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface;
import me.greenlight.invest.dependencies.repository.AutoFundingRepositoryInterface;
import me.greenlight.invest.dependencies.repository.ContentfulRepositoryInterface;
import me.greenlight.invest.dependencies.repository.FamilyRepositoryInterface;
import me.greenlight.invest.dependencies.repository.InvestAccountIdStoreInterface;
import me.greenlight.invest.dependencies.repository.InvestRepositoryInterface;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

/**
 * Has no mutable state: its sixteen final provider fields are set once in the constructor.
 */
public final class InvestDashboardUseCaseImpl_Factory implements Factory<InvestDashboardUseCaseImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<InvestRepositoryInterface> investRepositoryProvider;

  private final Provider<ContentfulRepositoryInterface> contentfulRepositoryProvider;

  private final Provider<FamilyManagerInterface> familyManagerProvider;

  private final Provider<FamilyRepositoryInterface> familyRepositoryProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Three toggle-related providers exist: this one for FeatureToggleProvider,
   * investFeatureToggleProvider for InvestFeatureToggle, and a third for the registrar interface.
   * Each maps to a separate constructor parameter of a different type.
   */
  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<InvestFeatureToggle> investFeatureToggleProvider;

  /**
   * The use case receives the factory object itself rather than a rewards state built here.
   */
  private final Provider<CreditCardRewardsStateFactoryInterface> creditCardRewardsStateFactoryProvider;

  private final Provider<AutoFundingRepositoryInterface> autoFundingRepositoryProvider;

  /**
   * The social-share preferences and social analytics arrive as separate providers and become
   * separate constructor arguments.
   */
  private final Provider<SocialShareSharedPreferencesInterface> socialShareSharedPreferencesProvider;

  private final Provider<SocialAnalyticsInterface> socialAnalyticsProvider;

  private final Provider<InvestAccountIdStoreInterface> investAccountIdStoreProvider;

  /**
   * Named with an Interface suffix, unlike the matching provider in
   * InvestBaseFragment_MembersInjector, but it supplies the same
   * InvestFeatureToggleRegistrarInterface type.
   */
  private final Provider<InvestFeatureToggleRegistrarInterface> investFeatureToggleRegistrarInterfaceProvider;

  /**
   * Parameters follow the same order as the fields and the use case constructor. None of them is
   * called here, so a dependency that fails to build only shows up at get().
   */
  public InvestDashboardUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<InvestRepositoryInterface> investRepositoryProvider,
      Provider<ContentfulRepositoryInterface> contentfulRepositoryProvider,
      Provider<FamilyManagerInterface> familyManagerProvider,
      Provider<FamilyRepositoryInterface> familyRepositoryProvider,
      Provider<Settings> settingsProvider, Provider<Analytics> analyticsProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<InvestFeatureToggle> investFeatureToggleProvider,
      Provider<CreditCardRewardsStateFactoryInterface> creditCardRewardsStateFactoryProvider,
      Provider<AutoFundingRepositoryInterface> autoFundingRepositoryProvider,
      Provider<SocialShareSharedPreferencesInterface> socialShareSharedPreferencesProvider,
      Provider<SocialAnalyticsInterface> socialAnalyticsProvider,
      Provider<InvestAccountIdStoreInterface> investAccountIdStoreProvider,
      Provider<InvestFeatureToggleRegistrarInterface> investFeatureToggleRegistrarInterfaceProvider) {
    this.schedulersProvider = schedulersProvider;
    this.investRepositoryProvider = investRepositoryProvider;
    this.contentfulRepositoryProvider = contentfulRepositoryProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.familyRepositoryProvider = familyRepositoryProvider;
    this.settingsProvider = settingsProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.resourceProvider = resourceProvider;
    this.investFeatureToggleProvider = investFeatureToggleProvider;
    this.creditCardRewardsStateFactoryProvider = creditCardRewardsStateFactoryProvider;
    this.autoFundingRepositoryProvider = autoFundingRepositoryProvider;
    this.socialShareSharedPreferencesProvider = socialShareSharedPreferencesProvider;
    this.socialAnalyticsProvider = socialAnalyticsProvider;
    this.investAccountIdStoreProvider = investAccountIdStoreProvider;
    this.investFeatureToggleRegistrarInterfaceProvider = investFeatureToggleRegistrarInterfaceProvider;
  }

  @Override
  public InvestDashboardUseCaseImpl get() {
    // All sixteen get() calls happen before the constructor runs; if any throws, the use case is
    // not created and the values already resolved are discarded.
    return newInstance(schedulersProvider.get(), investRepositoryProvider.get(), contentfulRepositoryProvider.get(), familyManagerProvider.get(), familyRepositoryProvider.get(), settingsProvider.get(), analyticsProvider.get(), featureToggleProvider.get(), resourceProvider.get(), investFeatureToggleProvider.get(), creditCardRewardsStateFactoryProvider.get(), autoFundingRepositoryProvider.get(), socialShareSharedPreferencesProvider.get(), socialAnalyticsProvider.get(), investAccountIdStoreProvider.get(), investFeatureToggleRegistrarInterfaceProvider.get());
  }

  /**
   * Returns a new factory on each call, equivalent to the public constructor with the same sixteen
   * providers.
   */
  public static InvestDashboardUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<InvestRepositoryInterface> investRepositoryProvider,
      Provider<ContentfulRepositoryInterface> contentfulRepositoryProvider,
      Provider<FamilyManagerInterface> familyManagerProvider,
      Provider<FamilyRepositoryInterface> familyRepositoryProvider,
      Provider<Settings> settingsProvider, Provider<Analytics> analyticsProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<InvestFeatureToggle> investFeatureToggleProvider,
      Provider<CreditCardRewardsStateFactoryInterface> creditCardRewardsStateFactoryProvider,
      Provider<AutoFundingRepositoryInterface> autoFundingRepositoryProvider,
      Provider<SocialShareSharedPreferencesInterface> socialShareSharedPreferencesProvider,
      Provider<SocialAnalyticsInterface> socialAnalyticsProvider,
      Provider<InvestAccountIdStoreInterface> investAccountIdStoreProvider,
      Provider<InvestFeatureToggleRegistrarInterface> investFeatureToggleRegistrarInterfaceProvider) {
    return new InvestDashboardUseCaseImpl_Factory(schedulersProvider, investRepositoryProvider, contentfulRepositoryProvider, familyManagerProvider, familyRepositoryProvider, settingsProvider, analyticsProvider, featureToggleProvider, resourceProvider, investFeatureToggleProvider, creditCardRewardsStateFactoryProvider, autoFundingRepositoryProvider, socialShareSharedPreferencesProvider, socialAnalyticsProvider, investAccountIdStoreProvider, investFeatureToggleRegistrarInterfaceProvider);
  }

  /**
   * Some parameter names differ from the provider names, such as featureToggles, resources and
   * investFeatureToggleRegistrar, but their positions match the fields. Any reordering must also
   * be made in get() and in the use case constructor.
   */
  public static InvestDashboardUseCaseImpl newInstance(SchedulersProvider schedulers,
      InvestRepositoryInterface investRepository, ContentfulRepositoryInterface contentfulRepository,
      FamilyManagerInterface familyManager, FamilyRepositoryInterface familyRepository,
      Settings settings, Analytics analytics, FeatureToggleProvider featureToggles,
      ResourceProvider resources, InvestFeatureToggle investFeatureToggle,
      CreditCardRewardsStateFactoryInterface creditCardRewardsStateFactory,
      AutoFundingRepositoryInterface autoFundingRepository,
      SocialShareSharedPreferencesInterface socialShareSharedPreferences,
      SocialAnalyticsInterface socialAnalytics, InvestAccountIdStoreInterface investAccountIdStore,
      InvestFeatureToggleRegistrarInterface investFeatureToggleRegistrar) {
    // Passes the values straight through in the constructor's declared order; no dependency is
    // checked or transformed on the way.
    return new InvestDashboardUseCaseImpl(schedulers, investRepository, contentfulRepository, familyManager, familyRepository, settings, analytics, featureToggles, resources, investFeatureToggle, creditCardRewardsStateFactory, autoFundingRepository, socialShareSharedPreferences, socialAnalytics, investAccountIdStore, investFeatureToggleRegistrar);
  }
}
