/*
 * Builds CreditDataCache objects for Dagger from a CreditAccountRepository, a CreditCardRepository
 * and a CreditFeatureToggle. Each is held behind a provider at construction time. get() resolves
 * all three on every call and hands them through newInstance() to the constructor. It mirrors the
 * account data cache factory but has no FCC repository dependency.
 */
package me.greenlight.credit.utils.networking;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.credit.CreditCardRepository;
import me.greenlight.credit.CreditFeatureToggle;
import me.greenlight.platform.refresh.repository.CreditAccountRepository;

public final class CreditDataCache_Factory implements Factory<CreditDataCache> {
  /**
   * Providers are kept rather than values, so nothing is resolved until get() runs.
   */
  private final Provider<CreditAccountRepository> creditAccountRepositoryProvider;

  private final Provider<CreditCardRepository> creditCardRepositoryProvider;

  private final Provider<CreditFeatureToggle> creditFeatureToggleProvider;

  public CreditDataCache_Factory(Provider<CreditAccountRepository> creditAccountRepositoryProvider,
      Provider<CreditCardRepository> creditCardRepositoryProvider,
      Provider<CreditFeatureToggle> creditFeatureToggleProvider) {
    this.creditAccountRepositoryProvider = creditAccountRepositoryProvider;
    this.creditCardRepositoryProvider = creditCardRepositoryProvider;
    this.creditFeatureToggleProvider = creditFeatureToggleProvider;
  }

  @Override
  public CreditDataCache get() {
    // Resolves account repository, card repository and feature toggle in that order, matching the
    // constructor parameters.
    return newInstance(creditAccountRepositoryProvider.get(), creditCardRepositoryProvider.get(), creditFeatureToggleProvider.get());
  }

  /**
   * Returns a new factory per call; unlike the no-argument factories, there is no shared instance.
   */
  public static CreditDataCache_Factory create(
      Provider<CreditAccountRepository> creditAccountRepositoryProvider,
      Provider<CreditCardRepository> creditCardRepositoryProvider,
      Provider<CreditFeatureToggle> creditFeatureToggleProvider) {
    return new CreditDataCache_Factory(creditAccountRepositoryProvider, creditCardRepositoryProvider, creditFeatureToggleProvider);
  }

  /**
   * Builds the cache directly from three already resolved dependencies.
   */
  public static CreditDataCache newInstance(CreditAccountRepository creditAccountRepository,
      CreditCardRepository creditCardRepository, CreditFeatureToggle creditFeatureToggle) {
    return new CreditDataCache(creditAccountRepository, creditCardRepository, creditFeatureToggle);
  }
}
