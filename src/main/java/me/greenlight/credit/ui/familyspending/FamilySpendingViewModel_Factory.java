/*
 * Supplies FamilySpendingViewModel instances from five providers: resources, credit account
 * repository, analytics, credit card repository and account data cache. get resolves each one in
 * turn and passes the values to newInstance, which calls the constructor. create only stores the
 * providers, so no dependency is touched until a view model is actually requested.
 */
package me.greenlight.credit.ui.familyspending;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.credit.data.repository.CreditAccountRepository;
import me.greenlight.credit.data.repository.CreditCardRepository;
import me.greenlight.credit.data.utils.AccountDataCache;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.foundation.Analytics;

public final class FamilySpendingViewModel_Factory implements Factory<FamilySpendingViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Holds the CreditAccountRepository provider, kept apart from the CreditCardRepository provider
   * below. The two repository types differ, so mixing them up fails to compile.
   */
  private final Provider<CreditAccountRepository> accountRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<CreditCardRepository> creditCardRepositoryProvider;

  private final Provider<AccountDataCache> accountDataCacheProvider;

  public FamilySpendingViewModel_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<CreditAccountRepository> accountRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<CreditCardRepository> creditCardRepositoryProvider,
      Provider<AccountDataCache> accountDataCacheProvider) {
    this.resourceProvider = resourceProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.creditCardRepositoryProvider = creditCardRepositoryProvider;
    this.accountDataCacheProvider = accountDataCacheProvider;
  }

  @Override
  public FamilySpendingViewModel get() {
    // Resolves all five providers in constructor order on each call and returns a new view model
    // every time. If the constructor's parameters are reordered or extended, this call, create and
    // newInstance must all change together.
    return newInstance(resourceProvider.get(), accountRepositoryProvider.get(), analyticsProvider.get(), creditCardRepositoryProvider.get(), accountDataCacheProvider.get());
  }

  public static FamilySpendingViewModel_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<CreditAccountRepository> accountRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<CreditCardRepository> creditCardRepositoryProvider,
      Provider<AccountDataCache> accountDataCacheProvider) {
    // Wraps the providers as given. Nothing is resolved here.
    return new FamilySpendingViewModel_Factory(resourceProvider, accountRepositoryProvider, analyticsProvider, creditCardRepositoryProvider, accountDataCacheProvider);
  }

  public static FamilySpendingViewModel newInstance(ResourceProvider resourceProvider,
      CreditAccountRepository accountRepository, Analytics analytics,
      CreditCardRepository creditCardRepository, AccountDataCache accountDataCache) {
    // Builds the view model directly from already-resolved dependencies, bypassing the providers.
    return new FamilySpendingViewModel(resourceProvider, accountRepository, analytics, creditCardRepository, accountDataCache);
  }
}
