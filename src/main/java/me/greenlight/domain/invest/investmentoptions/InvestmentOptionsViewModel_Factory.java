/*
 * Builds the investment options view model from five providers: schedulers, invest repository,
 * analytics, resources and feature toggles. create stores the providers. Each get call reads one
 * value from every provider and passes them, in that order, to newInstance, which invokes the view
 * model constructor. get does not cache, so each call produces a separate view model. The static
 * newInstance lets a caller that already holds the dependencies skip the providers.
 */
package me.greenlight.domain.invest.investmentoptions;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.data.repository.InvestRepository;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

public final class InvestmentOptionsViewModel_Factory implements Factory<InvestmentOptionsViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<InvestRepository> investRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Despite its name, this field holds a Provider of ResourceProvider, not the resource provider
   * itself, and get unwraps it with resourceProvider.get().
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  public InvestmentOptionsViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<InvestRepository> investRepositoryProvider, Provider<Analytics> analyticsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    this.schedulersProvider = schedulersProvider;
    this.investRepositoryProvider = investRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourceProvider = resourceProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  @Override
  public InvestmentOptionsViewModel get() {
    return newInstance(schedulersProvider.get(), investRepositoryProvider.get(), analyticsProvider.get(), resourceProvider.get(), featureToggleProvider.get());
  }

  public static InvestmentOptionsViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<InvestRepository> investRepositoryProvider, Provider<Analytics> analyticsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    return new InvestmentOptionsViewModel_Factory(schedulersProvider, investRepositoryProvider, analyticsProvider, resourceProvider, featureToggleProvider);
  }

  /**
   * The parameter order mirrors the view model constructor. When dependencies change, keep get,
   * create and this method aligned with it.
   */
  public static InvestmentOptionsViewModel newInstance(SchedulersProvider schedulersProvider,
      InvestRepository investRepository, Analytics analytics, ResourceProvider resourceProvider,
      FeatureToggleProvider featureToggleProvider) {
    return new InvestmentOptionsViewModel(schedulersProvider, investRepository, analytics, resourceProvider, featureToggleProvider);
  }
}
