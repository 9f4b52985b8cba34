/*
 * Supplies EnableFamilyViewViewModel instances that need only a CreditAccountRepository. get
 * resolves that single provider each time and builds a new view model through newInstance.
 */
package me.greenlight.credit.ui.familypermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.credit.data.repository.CreditAccountRepository;

public final class EnableFamilyViewViewModel_Factory implements Factory<EnableFamilyViewViewModel> {
  private final Provider<CreditAccountRepository> creditAccountRepositoryProvider;

  public EnableFamilyViewViewModel_Factory(
      Provider<CreditAccountRepository> creditAccountRepositoryProvider) {
    this.creditAccountRepositoryProvider = creditAccountRepositoryProvider;
  }

  @Override
  public EnableFamilyViewViewModel get() {
    // The repository is fetched on every call, not cached in the factory, so whether view models
    // share it is up to the provider's binding.
    return newInstance(creditAccountRepositoryProvider.get());
  }

  public static EnableFamilyViewViewModel_Factory create(
      Provider<CreditAccountRepository> creditAccountRepositoryProvider) {
    return new EnableFamilyViewViewModel_Factory(creditAccountRepositoryProvider);
  }

  public static EnableFamilyViewViewModel newInstance(
      CreditAccountRepository creditAccountRepository) {
    return new EnableFamilyViewViewModel(creditAccountRepository);
  }
}
