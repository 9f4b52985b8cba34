/*
 * Builds GrowthMarketingUseCaseImpl objects for the Dagger graph from four dependency providers.
 * The constructor only stores the providers and resolves nothing. Each get call pulls one value
 * from every provider and passes them to newInstance, which calls the use case constructor. create
 * is a static shortcut that wraps the same four providers in a new factory.
 */
package me.greenlight.domain.dashboard.growth.marketing;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.data.repository.GrowthMarketingRepository;
import me.greenlight.data.repository.InvestRewardsRepository;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

public final class GrowthMarketingUseCaseImpl_Factory implements Factory<GrowthMarketingUseCaseImpl> {
  /**
   * Provider fields are read on every get call, so whether a dependency is shared or fresh depends
   * on how that provider was bound, not on this class.
   */
  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<GrowthMarketingRepository> growthMarketingRepositoryProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<InvestRewardsRepository> investRewardsRepositoryProvider;

  public GrowthMarketingUseCaseImpl_Factory(
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<GrowthMarketingRepository> growthMarketingRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<InvestRewardsRepository> investRewardsRepositoryProvider) {
    this.featureToggleProvider = featureToggleProvider;
    this.growthMarketingRepositoryProvider = growthMarketingRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.investRewardsRepositoryProvider = investRewardsRepositoryProvider;
  }

  @Override
  public GrowthMarketingUseCaseImpl get() {
    // Resolves the providers in argument order: feature toggles, growth marketing repository,
    // schedulers, invest rewards repository. Nothing is cached here, so each call builds a new use
    // case.
    return newInstance(featureToggleProvider.get(), growthMarketingRepositoryProvider.get(), schedulersProvider.get(), investRewardsRepositoryProvider.get());
  }

  public static GrowthMarketingUseCaseImpl_Factory create(
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<GrowthMarketingRepository> growthMarketingRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<InvestRewardsRepository> investRewardsRepositoryProvider) {
    return new GrowthMarketingUseCaseImpl_Factory(featureToggleProvider, growthMarketingRepositoryProvider, schedulersProvider, investRewardsRepositoryProvider);
  }

  public static GrowthMarketingUseCaseImpl newInstance(FeatureToggleProvider featureToggleProvider,
      GrowthMarketingRepository growthMarketingRepository, SchedulersProvider schedulersProvider,
      InvestRewardsRepository investRewardsRepository) {
    // Values pass straight through in the constructor's parameter order, with no null check at
    // this point.
    return new GrowthMarketingUseCaseImpl(featureToggleProvider, growthMarketingRepository, schedulersProvider, investRewardsRepository);
  }
}
