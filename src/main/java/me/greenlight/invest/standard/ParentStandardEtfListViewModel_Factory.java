/*
 * Builds the ETF list view model from five providers. get() reads each provider once and forwards
 * the values to newInstance, which calls the constructor, so each get() produces a separate view
 * model. The argument order must match the constructor's parameters: repository, feature toggle
 * provider, resource provider, feature toggle registrar, schedulers.
 */
package me.greenlight.invest.standard;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.invest.dependencies.InvestFeatureToggleRegistrarInterface;
import me.greenlight.invest.dependencies.repository.InvestRepositoryInterface;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

public final class ParentStandardEtfListViewModel_Factory implements Factory<ParentStandardEtfListViewModel> {
  private final Provider<InvestRepositoryInterface> investRepositoryProvider;

  /**
   * Named featureToggleProvider like the value it supplies, but it is a Provider of a
   * FeatureToggleProvider; get() unwraps it before building.
   */
  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<InvestFeatureToggleRegistrarInterface> investFeatureToggleRegistrarInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public ParentStandardEtfListViewModel_Factory(
      Provider<InvestRepositoryInterface> investRepositoryProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<InvestFeatureToggleRegistrarInterface> investFeatureToggleRegistrarInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.investRepositoryProvider = investRepositoryProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.resourceProvider = resourceProvider;
    this.investFeatureToggleRegistrarInterfaceProvider = investFeatureToggleRegistrarInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ParentStandardEtfListViewModel get() {
    // Values are read in constructor-parameter order and nothing is cached, so two calls yield two
    // view models.
    return newInstance(investRepositoryProvider.get(), featureToggleProvider.get(), resourceProvider.get(), investFeatureToggleRegistrarInterfaceProvider.get(), schedulersProvider.get());
  }

  /**
   * Only wraps the providers; none is read until get().
   */
  public static ParentStandardEtfListViewModel_Factory create(
      Provider<InvestRepositoryInterface> investRepositoryProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<InvestFeatureToggleRegistrarInterface> investFeatureToggleRegistrarInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new ParentStandardEtfListViewModel_Factory(investRepositoryProvider, featureToggleProvider, resourceProvider, investFeatureToggleRegistrarInterfaceProvider, schedulersProvider);
  }

  /**
   * Builds the view model directly from values the caller already holds, with no providers
   * involved.
   */
  public static ParentStandardEtfListViewModel newInstance(
      InvestRepositoryInterface investRepository, FeatureToggleProvider featureToggleProvider,
      ResourceProvider resourceProvider,
      InvestFeatureToggleRegistrarInterface investFeatureToggleRegistrar,
      SchedulersProvider schedulers) {
    return new ParentStandardEtfListViewModel(investRepository, featureToggleProvider, resourceProvider, investFeatureToggleRegistrar, schedulers);
  }
}
