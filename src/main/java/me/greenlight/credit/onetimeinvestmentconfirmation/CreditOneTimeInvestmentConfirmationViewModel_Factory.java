/*
 * Builds CreditOneTimeInvestmentConfirmationViewModel instances from five providers: schedulers,
 * resources, the rewards repository, the invest repository and the API error handler. create and
 * the constructor only keep the providers. Each get asks every provider for a value, in
 * constructor order, and passes the values to newInstance, which calls the view model constructor.
 * newInstance can be called directly when all five dependencies are already at hand.
 */
package me.greenlight.credit.onetimeinvestmentconfirmation;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.credit.CreditInvestRepository;
import me.greenlight.credit.CreditRewardsRepository;
import me.greenlight.credit.utils.networking.CreditApiErrorHandler;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;

public final class CreditOneTimeInvestmentConfirmationViewModel_Factory implements Factory<CreditOneTimeInvestmentConfirmationViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<CreditRewardsRepository> rewardsRepositoryProvider;

  private final Provider<CreditInvestRepository> creditInvestRepositoryProvider;

  private final Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider;

  public CreditOneTimeInvestmentConfirmationViewModel_Factory(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CreditRewardsRepository> rewardsRepositoryProvider,
      Provider<CreditInvestRepository> creditInvestRepositoryProvider,
      Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider) {
    this.schedulersProvider = schedulersProvider;
    this.resourceProvider = resourceProvider;
    this.rewardsRepositoryProvider = rewardsRepositoryProvider;
    this.creditInvestRepositoryProvider = creditInvestRepositoryProvider;
    this.creditApiErrorHandlerProvider = creditApiErrorHandlerProvider;
  }

  @Override
  public CreditOneTimeInvestmentConfirmationViewModel get() {
    // Every call yields a new view model. The providers are read left to right, so if one throws,
    // the providers after it are never asked and no view model is made.
    return newInstance(schedulersProvider.get(), resourceProvider.get(), rewardsRepositoryProvider.get(), creditInvestRepositoryProvider.get(), creditApiErrorHandlerProvider.get());
  }

  public static CreditOneTimeInvestmentConfirmationViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CreditRewardsRepository> rewardsRepositoryProvider,
      Provider<CreditInvestRepository> creditInvestRepositoryProvider,
      Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider) {
    // Returns a new factory on each call, unlike the key factories, which share one instance.
    return new CreditOneTimeInvestmentConfirmationViewModel_Factory(schedulersProvider, resourceProvider, rewardsRepositoryProvider, creditInvestRepositoryProvider, creditApiErrorHandlerProvider);
  }

  public static CreditOneTimeInvestmentConfirmationViewModel newInstance(
      SchedulersProvider schedulersProvider, ResourceProvider resourceProvider,
      CreditRewardsRepository rewardsRepository,
      CreditInvestRepository creditInvestRepository,
      CreditApiErrorHandler creditApiErrorHandler) {
    // The argument order must match the view model constructor: schedulers, resources, rewards
    // repository, invest repository, error handler.
    return new CreditOneTimeInvestmentConfirmationViewModel(schedulersProvider, resourceProvider, rewardsRepository, creditInvestRepository, creditApiErrorHandler);
  }
}
