/*
 * Creates CashGiftViewModel instances from seven providers: schedulers, family manager, gift
 * repository, settings, gift analytics, resources and feature toggles. The constructor and create
 * only store the providers. get resolves all seven at the moment it is called and hands them to
 * newInstance, which calls the view model constructor with the same parameter order, so each get
 * call builds a new view model.
 */
package me.greenlight.gift.validate.cash;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.gift.GiftRepository;
import me.greenlight.gift.validate.GiftAnalytics;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class CashGiftViewModel_Factory implements Factory<CashGiftViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<GiftRepository> giftRepositoryProvider;

  private final Provider<Settings> settingsProvider;

  /**
   * Holds GiftAnalytics, the type that GiftAnalytics_Factory builds from an Analytics, not
   * Analytics itself.
   */
  private final Provider<GiftAnalytics> analyticsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  public CashGiftViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<GiftRepository> giftRepositoryProvider, Provider<Settings> settingsProvider,
      Provider<GiftAnalytics> analyticsProvider, Provider<ResourceProvider> resourceProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    this.schedulersProvider = schedulersProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.giftRepositoryProvider = giftRepositoryProvider;
    this.settingsProvider = settingsProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourceProvider = resourceProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  @Override
  public CashGiftViewModel get() {
    // Providers are resolved left to right in constructor order, so if one throws, the providers
    // before it have already been resolved and no view model is built.
    return newInstance(schedulersProvider.get(), familyManagerProvider.get(), giftRepositoryProvider.get(), settingsProvider.get(), analyticsProvider.get(), resourceProvider.get(), featureToggleProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor and stores the seven providers
   * unchanged.
   */
  public static CashGiftViewModel_Factory create(Provider<SchedulersProvider> schedulersProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<GiftRepository> giftRepositoryProvider, Provider<Settings> settingsProvider,
      Provider<GiftAnalytics> analyticsProvider, Provider<ResourceProvider> resourceProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    return new CashGiftViewModel_Factory(schedulersProvider, familyManagerProvider, giftRepositoryProvider, settingsProvider, analyticsProvider, resourceProvider, featureToggleProvider);
  }

  /**
   * Skips the providers entirely; its parameters follow the view model constructor's order, so any
   * change to that constructor needs a matching change here and in get.
   */
  public static CashGiftViewModel newInstance(SchedulersProvider schedulersProvider,
      FamilyManager familyManager, GiftRepository giftRepository, Settings settings,
      GiftAnalytics analytics, ResourceProvider resourceProvider,
      FeatureToggleProvider featureToggleProvider) {
    return new CashGiftViewModel(schedulersProvider, familyManager, giftRepository, settings, analytics, resourceProvider, featureToggleProvider);
  }
}
