/*
 * Builds a FamilyPickerViewModel for Dagger from five providers: analytics, the credit account
 * repository, the account data cache, identity and resources. The constructor or create stores the
 * providers once. Each get() call resolves all five and passes them through newInstance, so every
 * call yields a new view model. newInstance also serves callers that already hold the five
 * dependencies and need no providers.
 */
package me.greenlight.credit.ui.addauthorizeduser.familypicker;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.credit.data.repository.CreditAccountRepository;
import me.greenlight.credit.data.utils.AccountDataCache;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.identity.IdentityProvider;

public final class FamilyPickerViewModel_Factory implements Factory<FamilyPickerViewModel> {
  /**
   * Providers are kept here rather than resolved, so no dependency is fetched until get() runs. A
   * null provider is not checked when stored and only fails with a NullPointerException at get().
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<CreditAccountRepository> accountRepositoryProvider;

  private final Provider<AccountDataCache> accountDataCacheProvider;

  private final Provider<IdentityProvider> identityProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public FamilyPickerViewModel_Factory(
      Provider<Analytics> analyticsProvider,
      Provider<CreditAccountRepository> accountRepositoryProvider,
      Provider<AccountDataCache> accountDataCacheProvider,
      Provider<IdentityProvider> identityProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.analyticsProvider = analyticsProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.accountDataCacheProvider = accountDataCacheProvider;
    this.identityProvider = identityProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public FamilyPickerViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in the order analytics,
    // repository, cache, identity, resources. That order must line up with the parameters of
    // newInstance.
    return newInstance(
        analyticsProvider.get(),
        accountRepositoryProvider.get(),
        accountDataCacheProvider.get(),
        identityProvider.get(),
        resourceProvider.get());
  }

  public static FamilyPickerViewModel_Factory create(
      Provider<Analytics> analyticsProvider,
      Provider<CreditAccountRepository> accountRepositoryProvider,
      Provider<AccountDataCache> accountDataCacheProvider,
      Provider<IdentityProvider> identityProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new FamilyPickerViewModel_Factory(
        analyticsProvider,
        accountRepositoryProvider,
        accountDataCacheProvider,
        identityProvider,
        resourceProvider);
  }

  public static FamilyPickerViewModel newInstance(Analytics analytics,
      CreditAccountRepository accountRepository, AccountDataCache accountDataCache,
      IdentityProvider identityProvider, ResourceProvider resourceProvider) {
    return new FamilyPickerViewModel(analytics, accountRepository, accountDataCache, identityProvider, resourceProvider);
  }
}
