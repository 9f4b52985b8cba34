/*
 * Builds PlanDetailsViewModel instances for dependency injection. The factory holds five
 * Providers: schedulers, account management repository, feature toggles, partner factory and
 * partner UI resources mapper. Each get() call pulls one value from every provider and passes them
 * to newInstance, which calls the view model constructor. The static create only wraps the
 * providers. newInstance accepts ready-made dependencies directly, without providers.
 */
package me.greenlight.plan.v2.details;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.partners.domain.partners.PartnerFactory;
import me.greenlight.partners.ui.PartnerUIResourcesMapper;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.repository.AccountManagementRepository;

public final class PlanDetailsViewModel_Factory implements Factory<PlanDetailsViewModel> {
  /**
   * The providers are stored instead of resolved values, so every dependency is looked up when
   * get() runs, not when the factory is created.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<AccountManagementRepository> accountManagementRepositoryProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<PartnerFactory> partnerFactoryProvider;

  private final Provider<PartnerUIResourcesMapper> partnerUIResourcesMapperProvider;

  public PlanDetailsViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<AccountManagementRepository> accountManagementRepositoryProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<PartnerFactory> partnerFactoryProvider,
      Provider<PartnerUIResourcesMapper> partnerUIResourcesMapperProvider) {
    this.schedulersProvider = schedulersProvider;
    this.accountManagementRepositoryProvider = accountManagementRepositoryProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.partnerFactoryProvider = partnerFactoryProvider;
    this.partnerUIResourcesMapperProvider = partnerUIResourcesMapperProvider;
  }

  @Override
  public PlanDetailsViewModel get() {
    // Each call builds a new view model. The lookups run left to right, and a provider that throws
    // aborts construction before the constructor is reached.
    return newInstance(schedulersProvider.get(), accountManagementRepositoryProvider.get(), featureToggleProvider.get(), partnerFactoryProvider.get(), partnerUIResourcesMapperProvider.get());
  }

  public static PlanDetailsViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<AccountManagementRepository> accountManagementRepositoryProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<PartnerFactory> partnerFactoryProvider,
      Provider<PartnerUIResourcesMapper> partnerUIResourcesMapperProvider) {
    // No provider is queried here; resolution waits until get() is called.
    return new PlanDetailsViewModel_Factory(schedulersProvider, accountManagementRepositoryProvider, featureToggleProvider, partnerFactoryProvider, partnerUIResourcesMapperProvider);
  }

  public static PlanDetailsViewModel newInstance(SchedulersProvider schedulersProvider,
      AccountManagementRepository accountManagementRepository,
      FeatureToggleProvider featureToggleProvider, PartnerFactory partnerFactory,
      PartnerUIResourcesMapper partnerUIResourcesMapper) {
    // The arguments follow the constructor's parameter order. Since all five parameter types
    // differ, a wrong order would not compile.
    return new PlanDetailsViewModel(schedulersProvider, accountManagementRepository, featureToggleProvider, partnerFactory, partnerUIResourcesMapper);
  }
}
