/*
 * Builds StatementsViewModel instances from four providers: schedulers, the statements repository,
 * the credit feature toggle and the API error handler. get() pulls one value from each provider
 * and passes them to newInstance, which calls the constructor, so every get() yields a new view
 * model. create only stores the providers, and newInstance lets callers that already hold the four
 * values skip providers entirely.
 */
package me.greenlight.credit.home.statements;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.credit.CreditFeatureToggle;
import me.greenlight.credit.StatementsRepository;
import me.greenlight.credit.utils.networking.CreditApiErrorHandler;
import me.greenlight.platform.arch.SchedulersProvider;

public final class StatementsViewModel_Factory implements Factory<StatementsViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<StatementsRepository> statementsRepositoryProvider;

  private final Provider<CreditFeatureToggle> creditFeatureToggleProvider;

  private final Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider;

  public StatementsViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<StatementsRepository> statementsRepositoryProvider,
      Provider<CreditFeatureToggle> creditFeatureToggleProvider,
      Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider) {
    this.schedulersProvider = schedulersProvider;
    this.statementsRepositoryProvider = statementsRepositoryProvider;
    this.creditFeatureToggleProvider = creditFeatureToggleProvider;
    this.creditApiErrorHandlerProvider = creditApiErrorHandlerProvider;
  }

  @Override
  public StatementsViewModel get() {
    // The four values have distinct types, so passing them out of the constructor's order fails to
    // compile rather than mixing them up.
    return newInstance(schedulersProvider.get(), statementsRepositoryProvider.get(), creditFeatureToggleProvider.get(), creditApiErrorHandlerProvider.get());
  }

  /**
   * Holds the providers without calling them, so no dependency is resolved until get() runs.
   */
  public static StatementsViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<StatementsRepository> statementsRepositoryProvider,
      Provider<CreditFeatureToggle> creditFeatureToggleProvider,
      Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider) {
    return new StatementsViewModel_Factory(schedulersProvider, statementsRepositoryProvider, creditFeatureToggleProvider, creditApiErrorHandlerProvider);
  }

  public static StatementsViewModel newInstance(SchedulersProvider schedulersProvider,
      StatementsRepository statementsRepository, CreditFeatureToggle creditFeatureToggle,
      CreditApiErrorHandler creditApiErrorHandler) {
    // Nothing is cached here; each call builds a separate object.
    return new StatementsViewModel(schedulersProvider, statementsRepository, creditFeatureToggle, creditApiErrorHandler);
  }
}
