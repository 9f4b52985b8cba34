/*
 * Builds CreditPersonalViewModel instances from five providers: the credit application repository,
 * analytics, the credit API error handler, resources and schedulers. The constructor only stores
 * the providers; get() pulls one value from each and passes them to newInstance, which calls the
 * view model constructor. create() is a static shortcut for the constructor, and newInstance lets
 * callers that already hold the five values skip the providers.
 */
package me.greenlight.credit.personaldetails;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.credit.CreditApplicationRepository;
import me.greenlight.credit.utils.networking.CreditApiErrorHandler;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;

public final class CreditPersonalViewModel_Factory implements Factory<CreditPersonalViewModel> {
  private final Provider<CreditApplicationRepository> creditApplicationRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public CreditPersonalViewModel_Factory(
      Provider<CreditApplicationRepository> creditApplicationRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    // Providers are stored as given, with no null checks and nothing resolved yet.
    this.creditApplicationRepositoryProvider = creditApplicationRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.creditApiErrorHandlerProvider = creditApiErrorHandlerProvider;
    this.resourceProvider = resourceProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public CreditPersonalViewModel get() {
    // Providers are resolved in constructor-argument order on every call, so each call returns a
    // distinct view model, while the providers decide whether its dependencies are shared.
    return newInstance(creditApplicationRepositoryProvider.get(), analyticsProvider.get(), creditApiErrorHandlerProvider.get(), resourceProvider.get(), schedulersProvider.get());
  }

  public static CreditPersonalViewModel_Factory create(
      Provider<CreditApplicationRepository> creditApplicationRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new CreditPersonalViewModel_Factory(creditApplicationRepositoryProvider, analyticsProvider, creditApiErrorHandlerProvider, resourceProvider, schedulersProvider);
  }

  /**
   * Arguments go to the view model constructor positionally, so a change to that constructor must
   * be mirrored in this signature and in the get() call.
   */
  public static CreditPersonalViewModel newInstance(
      CreditApplicationRepository creditApplicationRepository, Analytics analytics,
      CreditApiErrorHandler creditApiErrorHandler, ResourceProvider resourceProvider,
      SchedulersProvider schedulersProvider) {
    return new CreditPersonalViewModel(creditApplicationRepository, analytics, creditApiErrorHandler, resourceProvider, schedulersProvider);
  }
}
