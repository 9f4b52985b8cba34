/*
 * Creates CreditStatementDetailViewModel instances from five providers: resources, the payments
 * repository, the statements repository, the API error handler and schedulers. get() draws one
 * value from each provider and hands them to newInstance, which invokes the constructor, so every
 * call returns a separate view model. create captures the providers without reading them, while
 * newInstance serves callers that already have the five values.
 */
package me.greenlight.credit.home.statements.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.credit.CreditPaymentsRepository;
import me.greenlight.credit.StatementsRepository;
import me.greenlight.credit.utils.networking.CreditApiErrorHandler;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;

public final class CreditStatementDetailViewModel_Factory implements Factory<CreditStatementDetailViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<CreditPaymentsRepository> creditPaymentsRepositoryProvider;

  private final Provider<StatementsRepository> statementsRepositoryProvider;

  private final Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public CreditStatementDetailViewModel_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<CreditPaymentsRepository> creditPaymentsRepositoryProvider,
      Provider<StatementsRepository> statementsRepositoryProvider,
      Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.resourceProvider = resourceProvider;
    this.creditPaymentsRepositoryProvider = creditPaymentsRepositoryProvider;
    this.statementsRepositoryProvider = statementsRepositoryProvider;
    this.creditApiErrorHandlerProvider = creditApiErrorHandlerProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public CreditStatementDetailViewModel get() {
    // The values are supplied in the constructor's parameter order; because all five types differ,
    // any mismatch is a compile error rather than a silent swap.
    return newInstance(resourceProvider.get(), creditPaymentsRepositoryProvider.get(), statementsRepositoryProvider.get(), creditApiErrorHandlerProvider.get(), schedulersProvider.get());
  }

  /**
   * Building the factory resolves nothing; each dependency is fetched only when get() runs.
   */
  public static CreditStatementDetailViewModel_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<CreditPaymentsRepository> creditPaymentsRepositoryProvider,
      Provider<StatementsRepository> statementsRepositoryProvider,
      Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new CreditStatementDetailViewModel_Factory(resourceProvider, creditPaymentsRepositoryProvider, statementsRepositoryProvider, creditApiErrorHandlerProvider, schedulersProvider);
  }

  public static CreditStatementDetailViewModel newInstance(ResourceProvider resourceProvider,
      CreditPaymentsRepository creditPaymentsRepository,
      StatementsRepository statementsRepository, CreditApiErrorHandler creditApiErrorHandler,
      SchedulersProvider schedulersProvider) {
    // Nothing is cached, so two get() calls yield two distinct view model objects.
    return new CreditStatementDetailViewModel(resourceProvider, creditPaymentsRepository, statementsRepository, creditApiErrorHandler, schedulersProvider);
  }
}
