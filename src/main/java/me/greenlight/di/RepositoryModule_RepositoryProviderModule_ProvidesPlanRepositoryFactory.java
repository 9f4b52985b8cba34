/*
 * Supplies a PlanRepository to Dagger from an InvestApi and a RewardsApi by calling
 * providesPlanRepository on RepositoryModule.RepositoryProviderModule.INSTANCE. Because the module
 * is reached through that static INSTANCE field, the factory holds no module reference, and
 * create() takes only the two API providers.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.plan.PlanRepository;
import me.greenlight.platform.core.data.invest.InvestApi;
import me.greenlight.platform.core.data.rewards.RewardsApi;

public final class RepositoryModule_RepositoryProviderModule_ProvidesPlanRepositoryFactory implements Factory<PlanRepository> {
  /**
   * Read on each get() call; together with the RewardsApi provider it supplies the only inputs.
   */
  private final Provider<InvestApi> investApiProvider;

  private final Provider<RewardsApi> rewardsApiProvider;

  public RepositoryModule_RepositoryProviderModule_ProvidesPlanRepositoryFactory(
      Provider<InvestApi> investApiProvider, Provider<RewardsApi> rewardsApiProvider) {
    this.investApiProvider = investApiProvider;
    this.rewardsApiProvider = rewardsApiProvider;
  }

  @Override
  public PlanRepository get() {
    // Arguments resolve left to right: the InvestApi before the RewardsApi.
    return providesPlanRepository(investApiProvider.get(), rewardsApiProvider.get());
  }

  public static RepositoryModule_RepositoryProviderModule_ProvidesPlanRepositoryFactory create(
      Provider<InvestApi> investApiProvider, Provider<RewardsApi> rewardsApiProvider) {
    return new RepositoryModule_RepositoryProviderModule_ProvidesPlanRepositoryFactory(investApiProvider, rewardsApiProvider);
  }

  public static PlanRepository providesPlanRepository(InvestApi investApi, RewardsApi rewardsApi) {
    // The module is reached through its static INSTANCE field; a null repository from it raises a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.RepositoryProviderModule.INSTANCE.providesPlanRepository(investApi, rewardsApi));
  }
}
