/*
 * Builds InvestProfileConfigImpl instances from five providers: the invest repository, family
 * manager, schedulers, resources and move-funds repository. The providers are stored at
 * construction. get resolves each one and hands the results to newInstance, which calls the
 * constructor. Every get call creates a new object, so sharing a single config instance has to
 * come from whatever holds this factory.
 */
package me.greenlight.domain.invest.investprofilesetup;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.data.repository.InvestRepository;
import me.greenlight.movemoney.v1.MoveFundsRepository;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class InvestProfileConfigImpl_Factory implements Factory<InvestProfileConfigImpl> {
  private final Provider<InvestRepository> investRepositoryProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<MoveFundsRepository> moveFundsRepositoryProvider;

  public InvestProfileConfigImpl_Factory(Provider<InvestRepository> investRepositoryProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<ResourceProvider> resourceProvider,
      Provider<MoveFundsRepository> moveFundsRepositoryProvider) {
    this.investRepositoryProvider = investRepositoryProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.schedulersProvider = schedulersProvider;
    this.resourceProvider = resourceProvider;
    this.moveFundsRepositoryProvider = moveFundsRepositoryProvider;
  }

  @Override
  public InvestProfileConfigImpl get() {
    // Providers are asked in constructor-argument order; if any one of them throws, the
    // constructor never runs.
    return newInstance(investRepositoryProvider.get(), familyManagerProvider.get(), schedulersProvider.get(), resourceProvider.get(), moveFundsRepositoryProvider.get());
  }

  /**
   * Wraps the providers without resolving them, so the dependencies are only fetched when get is
   * called.
   */
  public static InvestProfileConfigImpl_Factory create(
      Provider<InvestRepository> investRepositoryProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<ResourceProvider> resourceProvider,
      Provider<MoveFundsRepository> moveFundsRepositoryProvider) {
    return new InvestProfileConfigImpl_Factory(investRepositoryProvider, familyManagerProvider, schedulersProvider, resourceProvider, moveFundsRepositoryProvider);
  }

  /**
   * Lets callers that already hold the five dependencies build the object without providers; the
   * argument order must match the constructor.
   */
  public static InvestProfileConfigImpl newInstance(InvestRepository investRepository,
      FamilyManager familyManager, SchedulersProvider schedulersProvider,
      ResourceProvider resourceProvider, MoveFundsRepository moveFundsRepository) {
    return new InvestProfileConfigImpl(investRepository, familyManager, schedulersProvider, resourceProvider, moveFundsRepository);
  }
}
