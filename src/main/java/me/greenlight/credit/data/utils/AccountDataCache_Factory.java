/*
 * Builds AccountDataCache from a CreditAccountRepository and a CreditCardRepository. It depends on
 * the repository interfaces rather than their implementations, so the objects it receives are
 * whatever the Providers are bound to. Each get call resolves both Providers and passes them,
 * account first and card second, into a new cache.
 */
package me.greenlight.credit.data.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.credit.data.repository.CreditAccountRepository;
import me.greenlight.credit.data.repository.CreditCardRepository;

public final class AccountDataCache_Factory implements Factory<AccountDataCache> {
  private final Provider<CreditAccountRepository> accountRepositoryProvider;

  private final Provider<CreditCardRepository> cardRepositoryProvider;

  public AccountDataCache_Factory(Provider<CreditAccountRepository> accountRepositoryProvider,
      Provider<CreditCardRepository> cardRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
  }

  @Override
  public AccountDataCache get() {
    // The cache is not kept here, so every call yields a separate AccountDataCache unless the
    // binding that calls this factory caches it.
    return newInstance(accountRepositoryProvider.get(), cardRepositoryProvider.get());
  }

  public static AccountDataCache_Factory create(
      Provider<CreditAccountRepository> accountRepositoryProvider,
      Provider<CreditCardRepository> cardRepositoryProvider) {
    return new AccountDataCache_Factory(accountRepositoryProvider, cardRepositoryProvider);
  }

  public static AccountDataCache newInstance(CreditAccountRepository accountRepository,
      CreditCardRepository cardRepository) {
    return new AccountDataCache(accountRepository, cardRepository);
  }
}
