/*
 * Builds CreditFamilySpendingViewModel instances from nine dependency providers: schedulers, the
 * credit account and credit card repositories, the user repository, an API error handler,
 * identity, resources, analytics and a credit account data cache. create and the constructor only
 * store the providers. Each get() call resolves every provider at that moment and passes the
 * results to newInstance, which calls the view model's constructor. newInstance is static and
 * needs no providers, so a caller that already holds the nine objects can build a view model
 * without a factory instance.
 */
package me.greenlight.credit.familyspending;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.credit.CreditCardRepository;
import me.greenlight.credit.utils.networking.CreditAccountDataCache;
import me.greenlight.credit.utils.networking.CreditApiErrorHandler;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.identity.IdentityProvider;
import me.greenlight.platform.refresh.repository.CreditAccountRepository;
import me.greenlight.platform.refresh.repository.UserRepository;

public final class CreditFamilySpendingViewModel_Factory implements Factory<CreditFamilySpendingViewModel> {
  /**
   * Every field holds a Provider rather than a resolved object, which defers creating each
   * dependency until get() is called.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<CreditAccountRepository> creditAccountRepositoryProvider;

  private final Provider<CreditCardRepository> creditCardRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider;

  /**
   * This field has no Provider suffix, but its type is still Provider<IdentityProvider>, the same
   * as the constructor parameter it mirrors; resourceProvider below follows the same pattern.
   */
  private final Provider<IdentityProvider> identityProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<CreditAccountDataCache> creditAccountDataCacheProvider;

  public CreditFamilySpendingViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<CreditAccountRepository> creditAccountRepositoryProvider,
      Provider<CreditCardRepository> creditCardRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider,
      Provider<IdentityProvider> identityProvider, Provider<ResourceProvider> resourceProvider,
      Provider<Analytics> analyticsProvider,
      Provider<CreditAccountDataCache> creditAccountDataCacheProvider) {
    this.schedulersProvider = schedulersProvider;
    this.creditAccountRepositoryProvider = creditAccountRepositoryProvider;
    this.creditCardRepositoryProvider = creditCardRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.creditApiErrorHandlerProvider = creditApiErrorHandlerProvider;
    this.identityProvider = identityProvider;
    this.resourceProvider = resourceProvider;
    this.analyticsProvider = analyticsProvider;
    this.creditAccountDataCacheProvider = creditAccountDataCacheProvider;
  }

  @Override
  public CreditFamilySpendingViewModel get() {
    // Each call constructs a new view model and invokes all nine providers once, in the same order
    // as the constructor's parameters. Nothing is cached between calls.
    return newInstance(schedulersProvider.get(), creditAccountRepositoryProvider.get(), creditCardRepositoryProvider.get(), userRepositoryProvider.get(), creditApiErrorHandlerProvider.get(), identityProvider.get(), resourceProvider.get(), analyticsProvider.get(), creditAccountDataCacheProvider.get());
  }

  /**
   * Returns a new factory on every call; the factory itself holds no state beyond the nine
   * provider references.
   */
  public static CreditFamilySpendingViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CreditAccountRepository> creditAccountRepositoryProvider,
      Provider<CreditCardRepository> creditCardRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider,
      Provider<IdentityProvider> identityProvider, Provider<ResourceProvider> resourceProvider,
      Provider<Analytics> analyticsProvider,
      Provider<CreditAccountDataCache> creditAccountDataCacheProvider) {
    return new CreditFamilySpendingViewModel_Factory(schedulersProvider, creditAccountRepositoryProvider, creditCardRepositoryProvider, userRepositoryProvider, creditApiErrorHandlerProvider, identityProvider, resourceProvider, analyticsProvider, creditAccountDataCacheProvider);
  }

  /**
   * Passes its arguments straight to the constructor with no checks of its own, so any null
   * handling is left to the view model.
   */
  public static CreditFamilySpendingViewModel newInstance(SchedulersProvider schedulersProvider,
      CreditAccountRepository creditAccountRepository, CreditCardRepository creditCardRepository,
      UserRepository userRepository, CreditApiErrorHandler creditApiErrorHandler,
      IdentityProvider identityProvider, ResourceProvider resourceProvider, Analytics analytics,
      CreditAccountDataCache creditAccountDataCache) {
    return new CreditFamilySpendingViewModel(schedulersProvider, creditAccountRepository, creditCardRepository, userRepository, creditApiErrorHandler, identityProvider, resourceProvider, analytics, creditAccountDataCache);
  }
}
