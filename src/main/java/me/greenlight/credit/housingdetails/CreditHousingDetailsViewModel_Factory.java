/*
 * Builds the housing-details view model from a scheduler source, an application repository,
 * analytics and an API error handler. The factory keeps one provider per dependency. get fetches
 * all four values and passes them to newInstance, which calls the view model constructor with them
 * in the same order. create wraps the factory constructor so callers need not use new.
 */
package me.greenlight.credit.housingdetails;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.credit.CreditApplicationRepository;
import me.greenlight.credit.utils.networking.CreditApiErrorHandler;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;

public final class CreditHousingDetailsViewModel_Factory implements Factory<CreditHousingDetailsViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<CreditApplicationRepository> creditApplicationRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider;

  /**
   * The providers are stored but not called, so building the factory does no work and cannot fail
   * on a dependency until get runs.
   */
  public CreditHousingDetailsViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<CreditApplicationRepository> creditApplicationRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider) {
    this.schedulersProvider = schedulersProvider;
    this.creditApplicationRepositoryProvider = creditApplicationRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.creditApiErrorHandlerProvider = creditApiErrorHandlerProvider;
  }

  @Override
  public CreditHousingDetailsViewModel get() {
    // Each call returns a new view model. The values are fetched in field order: schedulers,
    // repository, analytics, then error handler.
    return newInstance(schedulersProvider.get(), creditApplicationRepositoryProvider.get(), analyticsProvider.get(), creditApiErrorHandlerProvider.get());
  }

  public static CreditHousingDetailsViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CreditApplicationRepository> creditApplicationRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider) {
    return new CreditHousingDetailsViewModel_Factory(schedulersProvider, creditApplicationRepositoryProvider, analyticsProvider, creditApiErrorHandlerProvider);
  }

  /**
   * Builds the view model from ready values without going through the providers. The argument
   * order matches the view model constructor.
   */
  public static CreditHousingDetailsViewModel newInstance(SchedulersProvider schedulersProvider,
      CreditApplicationRepository creditApplicationRepository, Analytics analytics,
      CreditApiErrorHandler creditApiErrorHandler) {
    return new CreditHousingDetailsViewModel(schedulersProvider, creditApplicationRepository, analytics, creditApiErrorHandler);
  }
}
