/*
 * Builds CreditConfirmInvestmentViewModel instances for Dagger from six providers held as fields.
 * get resolves every provider at call time and passes the results, in constructor order, to
 * newInstance. newInstance is the one place in this class that calls the view-model constructor.
 * create only wires the providers and queries none of them, so dependencies are fetched only when
 * get runs. Each get call returns a new view model.
 */
package me.greenlight.credit.home.confirminvestment;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.credit.CreditInvestRepository;
import me.greenlight.credit.CreditRewardsRepository;
import me.greenlight.credit.utils.networking.CreditApiErrorHandler;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;

public final class CreditConfirmInvestmentViewModel_Factory implements Factory<CreditConfirmInvestmentViewModel> {
  /**
   * All six provider fields are final and set once in the constructor, so a given factory always
   * draws from the same providers.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<CreditInvestRepository> creditInvestRepositoryProvider;

  private final Provider<CreditRewardsRepository> creditRewardsRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider;

  public CreditConfirmInvestmentViewModel_Factory(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CreditInvestRepository> creditInvestRepositoryProvider,
      Provider<CreditRewardsRepository> creditRewardsRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider) {
    this.schedulersProvider = schedulersProvider;
    this.resourceProvider = resourceProvider;
    this.creditInvestRepositoryProvider = creditInvestRepositoryProvider;
    this.creditRewardsRepositoryProvider = creditRewardsRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.creditApiErrorHandlerProvider = creditApiErrorHandlerProvider;
  }

  @Override
  public CreditConfirmInvestmentViewModel get() {
    // Arguments are evaluated left to right, so the schedulers provider is asked first and the
    // error-handler provider last. If one provider throws, no view model is built and the later
    // providers are never queried.
    return newInstance(schedulersProvider.get(), resourceProvider.get(), creditInvestRepositoryProvider.get(), creditRewardsRepositoryProvider.get(), analyticsProvider.get(), creditApiErrorHandlerProvider.get());
  }

  public static CreditConfirmInvestmentViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CreditInvestRepository> creditInvestRepositoryProvider,
      Provider<CreditRewardsRepository> creditRewardsRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider) {
    return new CreditConfirmInvestmentViewModel_Factory(schedulersProvider, resourceProvider, creditInvestRepositoryProvider, creditRewardsRepositoryProvider, analyticsProvider, creditApiErrorHandlerProvider);
  }

  /**
   * Lets code that already holds all six dependencies build the view model without providers. It
   * adds no checks, so arguments, nulls included, reach the constructor unchanged.
   */
  public static CreditConfirmInvestmentViewModel newInstance(SchedulersProvider schedulersProvider,
      ResourceProvider resourceProvider, CreditInvestRepository creditInvestRepository,
      CreditRewardsRepository creditRewardsRepository, Analytics analytics,
      CreditApiErrorHandler creditApiErrorHandler) {
    return new CreditConfirmInvestmentViewModel(schedulersProvider, resourceProvider, creditInvestRepository, creditRewardsRepository, analytics, creditApiErrorHandler);
  }
}
