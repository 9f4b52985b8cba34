/*
 * Creates ParentStandardEtfListViewModel objects from four providers: the invest repository,
 * feature toggles, resources and schedulers. create wraps the providers once. get draws one value
 * from each provider and forwards them in constructor order to newInstance, which calls the view
 * model's constructor. Callers that already hold the values can use newInstance directly and skip
 * the providers.
 */
package me.greenlight.domain.invest.standard;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.data.repository.InvestRepository;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

public final class ParentStandardEtfListViewModel_Factory implements Factory<ParentStandardEtfListViewModel> {
  private final Provider<InvestRepository> investRepositoryProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public ParentStandardEtfListViewModel_Factory(
      Provider<InvestRepository> investRepositoryProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<ResourceProvider> resourceProvider, Provider<SchedulersProvider> schedulersProvider) {
    this.investRepositoryProvider = investRepositoryProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.resourceProvider = resourceProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ParentStandardEtfListViewModel get() {
    return newInstance(investRepositoryProvider.get(), featureToggleProvider.get(), resourceProvider.get(), schedulersProvider.get());
  }

  public static ParentStandardEtfListViewModel_Factory create(
      Provider<InvestRepository> investRepositoryProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<ResourceProvider> resourceProvider, Provider<SchedulersProvider> schedulersProvider) {
    return new ParentStandardEtfListViewModel_Factory(investRepositoryProvider, featureToggleProvider, resourceProvider, schedulersProvider);
  }

  public static ParentStandardEtfListViewModel newInstance(InvestRepository investRepository,
      FeatureToggleProvider featureToggleProvider, ResourceProvider resourceProvider,
      SchedulersProvider schedulers) {
    return new ParentStandardEtfListViewModel(investRepository, featureToggleProvider, resourceProvider, schedulers);
  }
}
