/*
 * Builds ShopCatalogViewModel instances from five providers: schedulers, a coin redemption
 * repository, two feature-toggle sources and analytics. get() resolves every provider afresh and
 * hands the values to newInstance, which calls the constructor in the same argument order. create
 * is the static entry point for wiring the factory, and newInstance can be called directly when
 * the dependencies are already in hand.
 */
package me.greenlight.learn.ui.reward.shop;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.learn.data.repository.CoinRedemptionRepository;
import me.greenlight.learn.featuretoggle.LearnFeatureToggle;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShopCatalogViewModel_Factory implements Factory<ShopCatalogViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<CoinRedemptionRepository> coinRedemptionRepositoryProvider;

  private final Provider<LearnFeatureToggle> learnFeatureToggleProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<Analytics> analyticsProvider;

  public ShopCatalogViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<CoinRedemptionRepository> coinRedemptionRepositoryProvider,
      Provider<LearnFeatureToggle> learnFeatureToggleProvider,
      Provider<FeatureToggleProvider> featureToggleProvider, Provider<Analytics> analyticsProvider) {
    this.schedulersProvider = schedulersProvider;
    this.coinRedemptionRepositoryProvider = coinRedemptionRepositoryProvider;
    this.learnFeatureToggleProvider = learnFeatureToggleProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ShopCatalogViewModel get() {
    // Each get() call pulls a fresh value from all five providers and constructs a new view model.
    // Any sharing across calls comes only from how those providers are scoped.
    return newInstance(schedulersProvider.get(), coinRedemptionRepositoryProvider.get(), learnFeatureToggleProvider.get(), featureToggleProvider.get(), analyticsProvider.get());
  }

  public static ShopCatalogViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CoinRedemptionRepository> coinRedemptionRepositoryProvider,
      Provider<LearnFeatureToggle> learnFeatureToggleProvider,
      Provider<FeatureToggleProvider> featureToggleProvider, Provider<Analytics> analyticsProvider) {
    return new ShopCatalogViewModel_Factory(schedulersProvider, coinRedemptionRepositoryProvider, learnFeatureToggleProvider, featureToggleProvider, analyticsProvider);
  }

  // The argument order mirrors the ShopCatalogViewModel constructor. If that constructor's
  // parameters change, this method, get() and create must all change with it.
  public static ShopCatalogViewModel newInstance(SchedulersProvider schedulersProvider,
      CoinRedemptionRepository coinRedemptionRepository,
      LearnFeatureToggle learnFeatureToggle, FeatureToggleProvider featureToggleProvider,
      Analytics analytics) {
    return new ShopCatalogViewModel(schedulersProvider, coinRedemptionRepository, learnFeatureToggle, featureToggleProvider, analytics);
  }
}
