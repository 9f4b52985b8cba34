/*
 * Builds CreditAccountDataCache objects for Dagger from four dependencies: a
 * CreditAccountRepository, a CreditCardRepository, a CreditFeatureToggle and a
 * CreditFccRepository. The factory stores one provider for each and resolves none until get() is
 * called. At that point it pulls a value from every provider and passes them, in constructor
 * order, through newInstance() to the CreditAccountDataCache constructor. Repeated get() calls
 * therefore build separate cache objects unless the caller or an outer scope keeps one.
 */
package me.greenlight.credit.utils.networking;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.credit.CreditCardRepository;
import me.greenlight.credit.CreditFccRepository;
import me.greenlight.credit.CreditFeatureToggle;
import me.greenlight.platform.refresh.repository.CreditAccountRepository;

public final class CreditAccountDataCache_Factory implements Factory<CreditAccountDataCache> {
  /**
   * The account repository type is imported from the platform refresh package, while the card and
   * FCC repositories come from the credit package.
   */
  private final Provider<CreditAccountRepository> creditAccountRepositoryProvider;

  private final Provider<CreditCardRepository> creditCardRepositoryProvider;

  private final Provider<CreditFeatureToggle> creditFeatureToggleProvider;

  private final Provider<CreditFccRepository> creditFccRepositoryProvider;

  public CreditAccountDataCache_Factory(
      Provider<CreditAccountRepository> creditAccountRepositoryProvider,
      Provider<CreditCardRepository> creditCardRepositoryProvider,
      Provider<CreditFeatureToggle> creditFeatureToggleProvider,
      Provider<CreditFccRepository> creditFccRepositoryProvider) {
    this.creditAccountRepositoryProvider = creditAccountRepositoryProvider;
    this.creditCardRepositoryProvider = creditCardRepositoryProvider;
    this.creditFeatureToggleProvider = creditFeatureToggleProvider;
    this.creditFccRepositoryProvider = creditFccRepositoryProvider;
  }

  @Override
  public CreditAccountDataCache get() {
    // All four providers are queried on each call, in the order account, card, feature toggle,
    // FCC.
    return newInstance(creditAccountRepositoryProvider.get(), creditCardRepositoryProvider.get(), creditFeatureToggleProvider.get(), creditFccRepositoryProvider.get());
  }

  /**
   * Creates a new factory holding the four providers, without resolving any of them.
   */
  public static CreditAccountDataCache_Factory create(
      Provider<CreditAccountRepository> creditAccountRepositoryProvider,
      Provider<CreditCardRepository> creditCardRepositoryProvider,
      Provider<CreditFeatureToggle> creditFeatureToggleProvider,
      Provider<CreditFccRepository> creditFccRepositoryProvider) {
    return new CreditAccountDataCache_Factory(creditAccountRepositoryProvider, creditCardRepositoryProvider, creditFeatureToggleProvider, creditFccRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold all four dependencies.
   */
  public static CreditAccountDataCache newInstance(
      CreditAccountRepository creditAccountRepository, CreditCardRepository creditCardRepository,
      CreditFeatureToggle creditFeatureToggle, CreditFccRepository creditFccRepository) {
    return new CreditAccountDataCache(creditAccountRepository, creditCardRepository, creditFeatureToggle, creditFccRepository);
  }
}
