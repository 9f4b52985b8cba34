/*
 * Creates PlanOptionsUseCaseImpl instances for Dagger from five dependencies. The constructor
 * stores providers for the schedulers and four repositories, and get resolves all five and passes
 * them to newInstance. newInstance calls the implementation's constructor directly. The same
 * argument order runs through every method and must match that constructor's parameter list.
 */
package me.greenlight.app.refresh.parent.settings.plan;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.repository.AccountManagementRepository;
import me.greenlight.data.repository.CardRepository;
import me.greenlight.data.repository.InvestRepository;
import me.greenlight.data.repository.OptimizelyRepository;

public final class PlanOptionsUseCaseImpl_Factory implements Factory<PlanOptionsUseCaseImpl> {
  /**
   * Only providers are stored, so no dependency is resolved until get runs.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<AccountManagementRepository> accountManagementRepositoryProvider;

  private final Provider<CardRepository> cardRepositoryProvider;

  private final Provider<InvestRepository> investRepositoryProvider;

  private final Provider<OptimizelyRepository> optimizelyRepositoryProvider;

  public PlanOptionsUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<AccountManagementRepository> accountManagementRepositoryProvider,
      Provider<CardRepository> cardRepositoryProvider,
      Provider<InvestRepository> investRepositoryProvider,
      Provider<OptimizelyRepository> optimizelyRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.accountManagementRepositoryProvider = accountManagementRepositoryProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.investRepositoryProvider = investRepositoryProvider;
    this.optimizelyRepositoryProvider = optimizelyRepositoryProvider;
  }

  /**
   * A new PlanOptionsUseCaseImpl is built on every call; this class keeps no cached instance, so
   * any reuse must come from a scoping wrapper around it.
   */
  @Override
  public PlanOptionsUseCaseImpl get() {
    // Providers are read left to right: schedulers, account management, card, invest, then the
    // Optimizely repository. An exception from any one stops the build before the constructor is
    // reached.
    return newInstance(schedulersProvider.get(), accountManagementRepositoryProvider.get(), cardRepositoryProvider.get(), investRepositoryProvider.get(), optimizelyRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor that other factories use when they wire this one into the
   * graph.
   */
  public static PlanOptionsUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<AccountManagementRepository> accountManagementRepositoryProvider,
      Provider<CardRepository> cardRepositoryProvider,
      Provider<InvestRepository> investRepositoryProvider,
      Provider<OptimizelyRepository> optimizelyRepositoryProvider) {
    return new PlanOptionsUseCaseImpl_Factory(schedulersProvider, accountManagementRepositoryProvider, cardRepositoryProvider, investRepositoryProvider, optimizelyRepositoryProvider);
  }

  /**
   * Takes already resolved values, so callers that hold the dependencies can skip the providers
   * entirely; the arguments go to the constructor unchanged.
   */
  public static PlanOptionsUseCaseImpl newInstance(SchedulersProvider schedulersProvider,
      AccountManagementRepository accountManagementRepository, CardRepository cardRepository,
      InvestRepository investRepository, OptimizelyRepository optimizelyRepository) {
    return new PlanOptionsUseCaseImpl(schedulersProvider, accountManagementRepository, cardRepository, investRepository, optimizelyRepository);
  }
}
