/*
 * Builds AccountsHubViewModel objects, taking an UpsellRepository from the stored provider at each
 * get call and passing it to the constructor.
 */
package me.greenlight.accountsHub.fragments;

import com.drameza.upsells.repository.UpsellRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountsHubViewModel_Factory implements Factory<AccountsHubViewModel> {
  private final Provider<UpsellRepository> upsellRepositoryProvider;

  public AccountsHubViewModel_Factory(Provider<UpsellRepository> upsellRepositoryProvider) {
    this.upsellRepositoryProvider = upsellRepositoryProvider;
  }

  @Override
  public AccountsHubViewModel get() {
    // The repository is fetched on each call, not when the factory is created, so each view model
    // gets whatever the provider returns at that moment.
    return newInstance(upsellRepositoryProvider.get());
  }

  public static AccountsHubViewModel_Factory create(
      Provider<UpsellRepository> upsellRepositoryProvider) {
    return new AccountsHubViewModel_Factory(upsellRepositoryProvider);
  }

  public static AccountsHubViewModel newInstance(UpsellRepository upsellRepository) {
    return new AccountsHubViewModel(upsellRepository);
  }
}
