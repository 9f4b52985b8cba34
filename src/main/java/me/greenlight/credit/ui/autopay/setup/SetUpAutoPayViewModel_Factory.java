/*
 * Supplies SetUpAutoPayViewModel instances from three providers: payments repository, resource
 * provider and account data cache. Nothing is resolved until get runs, and each get builds a fresh
 * view model through newInstance.
 */
package me.greenlight.credit.ui.autopay.setup;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.credit.data.repository.PaymentsRepository;
import me.greenlight.credit.data.utils.AccountDataCache;
import me.greenlight.platform.arch.ResourceProvider;

public final class SetUpAutoPayViewModel_Factory implements Factory<SetUpAutoPayViewModel> {
  private final Provider<PaymentsRepository> paymentsRepositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AccountDataCache> accountDataCacheProvider;

  public SetUpAutoPayViewModel_Factory(Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<AccountDataCache> accountDataCacheProvider) {
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.accountDataCacheProvider = accountDataCacheProvider;
  }

  @Override
  public SetUpAutoPayViewModel get() {
    // Each provider is asked once per call, in the order the constructor expects. The repository
    // comes first here, unlike the review factory, which takes the resource provider first.
    return newInstance(paymentsRepositoryProvider.get(), resourceProvider.get(), accountDataCacheProvider.get());
  }

  public static SetUpAutoPayViewModel_Factory create(
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<AccountDataCache> accountDataCacheProvider) {
    // Just wraps the three providers. Resolution waits until get.
    return new SetUpAutoPayViewModel_Factory(paymentsRepositoryProvider, resourceProvider, accountDataCacheProvider);
  }

  public static SetUpAutoPayViewModel newInstance(PaymentsRepository paymentsRepository,
      ResourceProvider resourceProvider, AccountDataCache accountDataCache) {
    return new SetUpAutoPayViewModel(paymentsRepository, resourceProvider, accountDataCache);
  }
}
