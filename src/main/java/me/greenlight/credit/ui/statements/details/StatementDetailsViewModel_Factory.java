/*
 * Builds StatementDetailsViewModel objects for Dagger from three dependencies: a
 * StatementsRepository, a PaymentsRepository and a CreditApiErrorHandler. The factory keeps one
 * provider per dependency. On each call, get() resolves all three afresh and hands them to
 * newInstance(), which calls the constructor.
 */
package me.greenlight.credit.ui.statements.details;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.credit.data.api.CreditApiErrorHandler;
import me.greenlight.credit.data.repository.PaymentsRepository;
import me.greenlight.credit.data.repository.StatementsRepository;

public final class StatementDetailsViewModel_Factory implements Factory<StatementDetailsViewModel> {
  /**
   * The three providers are only stored at construction; none is queried until get() runs.
   */
  private final Provider<StatementsRepository> statementsRepositoryProvider;

  private final Provider<PaymentsRepository> paymentsRepositoryProvider;

  private final Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider;

  public StatementDetailsViewModel_Factory(
      Provider<StatementsRepository> statementsRepositoryProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider) {
    this.statementsRepositoryProvider = statementsRepositoryProvider;
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    this.creditApiErrorHandlerProvider = creditApiErrorHandlerProvider;
  }

  @Override
  public StatementDetailsViewModel get() {
    // Arguments are resolved left to right (statements, then payments, then the error handler),
    // matching the order newInstance() and the constructor expect.
    return newInstance(statementsRepositoryProvider.get(), paymentsRepositoryProvider.get(), creditApiErrorHandlerProvider.get());
  }

  /**
   * Wraps the providers in a new factory each time; it resolves none of them here.
   */
  public static StatementDetailsViewModel_Factory create(
      Provider<StatementsRepository> statementsRepositoryProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider) {
    return new StatementDetailsViewModel_Factory(statementsRepositoryProvider, paymentsRepositoryProvider, creditApiErrorHandlerProvider);
  }

  /**
   * Static path for building the viewmodel from objects that are already resolved, with no
   * providers involved.
   */
  public static StatementDetailsViewModel newInstance(StatementsRepository statementsRepository,
      PaymentsRepository paymentsRepository, CreditApiErrorHandler creditApiErrorHandler) {
    return new StatementDetailsViewModel(statementsRepository, paymentsRepository, creditApiErrorHandler);
  }
}
