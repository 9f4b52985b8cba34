/*
 * Builds EloUseCaseImpl from three injected dependencies: an optimizely repository, a
 * growth-marketing repository and the family manager. create keeps the three providers. Each get
 * resolves them in the same order as the constructor's parameters and passes the values to
 * newInstance, which calls the constructor. Because the providers are resolved on every get, this
 * factory holds no instance of its own. Any sharing of the use case comes from how the supplied
 * providers are scoped.
 */
package me.greenlight.domain.dashboard.onboarding.elo;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.data.repository.GrowthMarketingRepository;
import me.greenlight.platform.refresh.family.FamilyManager;
import me.greenlight.platform.refresh.repository.OptimizelyRepository;

public final class EloUseCaseImpl_Factory implements Factory<EloUseCaseImpl> {
  private final Provider<OptimizelyRepository> optimizelyRepositoryProvider;

  private final Provider<GrowthMarketingRepository> growthMarketingRepositoryProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  public EloUseCaseImpl_Factory(Provider<OptimizelyRepository> optimizelyRepositoryProvider,
      Provider<GrowthMarketingRepository> growthMarketingRepositoryProvider,
      Provider<FamilyManager> familyManagerProvider) {
    this.optimizelyRepositoryProvider = optimizelyRepositoryProvider;
    this.growthMarketingRepositoryProvider = growthMarketingRepositoryProvider;
    this.familyManagerProvider = familyManagerProvider;
  }

  @Override
  public EloUseCaseImpl get() {
    // Resolving the providers here, not in the constructor, defers creating each dependency until
    // a use case is actually requested.
    return newInstance(optimizelyRepositoryProvider.get(), growthMarketingRepositoryProvider.get(), familyManagerProvider.get());
  }

  public static EloUseCaseImpl_Factory create(
      Provider<OptimizelyRepository> optimizelyRepositoryProvider,
      Provider<GrowthMarketingRepository> growthMarketingRepositoryProvider,
      Provider<FamilyManager> familyManagerProvider) {
    return new EloUseCaseImpl_Factory(optimizelyRepositoryProvider, growthMarketingRepositoryProvider, familyManagerProvider);
  }

  /**
   * Usable without providers when the values are already resolved; keep the parameter order in
   * step with the EloUseCaseImpl constructor.
   */
  public static EloUseCaseImpl newInstance(OptimizelyRepository optimizelyRepository,
      GrowthMarketingRepository growthMarketingRepository, FamilyManager familyManager) {
    return new EloUseCaseImpl(optimizelyRepository, growthMarketingRepository, familyManager);
  }
}
