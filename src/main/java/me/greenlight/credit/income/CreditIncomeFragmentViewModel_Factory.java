/*
 * Builds CreditIncomeFragmentViewModel instances for Dagger from five Providers, one for each
 * constructor argument. The constructor only stores the Providers. Each get call pulls a value
 * from every Provider and passes them, in constructor order, to newInstance, which calls the view
 * model constructor directly. The static create method is how a component obtains the factory, and
 * newInstance lets callers that already hold the dependencies skip the Providers.
 */
package me.greenlight.credit.income;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.credit.CreditApplicationRepository;
import me.greenlight.credit.CreditFeatureToggle;
import me.greenlight.credit.utils.networking.CreditApiErrorHandler;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;

public final class CreditIncomeFragmentViewModel_Factory implements Factory<CreditIncomeFragmentViewModel> {
  private final Provider<CreditApplicationRepository> creditRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<CreditFeatureToggle> creditFeatureToggleProvider;

  public CreditIncomeFragmentViewModel_Factory(
      Provider<CreditApplicationRepository> creditRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CreditFeatureToggle> creditFeatureToggleProvider) {
    this.creditRepositoryProvider = creditRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.creditApiErrorHandlerProvider = creditApiErrorHandlerProvider;
    this.schedulersProvider = schedulersProvider;
    this.creditFeatureToggleProvider = creditFeatureToggleProvider;
  }

  @Override
  public CreditIncomeFragmentViewModel get() {
    // Each call asks every Provider again, so whether view models share a repository or other
    // dependency depends on how those Providers are scoped, not on this factory.
    return newInstance(creditRepositoryProvider.get(), analyticsProvider.get(), creditApiErrorHandlerProvider.get(), schedulersProvider.get(), creditFeatureToggleProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the dependency-free key factory in this package,
   * which reuses one holder instance.
   */
  public static CreditIncomeFragmentViewModel_Factory create(
      Provider<CreditApplicationRepository> creditRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CreditFeatureToggle> creditFeatureToggleProvider) {
    return new CreditIncomeFragmentViewModel_Factory(creditRepositoryProvider, analyticsProvider, creditApiErrorHandlerProvider, schedulersProvider, creditFeatureToggleProvider);
  }

  /**
   * Argument order must match the CreditIncomeFragmentViewModel constructor, because get passes
   * the Provider values by position.
   */
  public static CreditIncomeFragmentViewModel newInstance(
      CreditApplicationRepository creditRepository, Analytics analytics,
      CreditApiErrorHandler creditApiErrorHandler, SchedulersProvider schedulersProvider,
      CreditFeatureToggle creditFeatureToggle) {
    return new CreditIncomeFragmentViewModel(creditRepository, analytics, creditApiErrorHandler, schedulersProvider, creditFeatureToggle);
  }
}
