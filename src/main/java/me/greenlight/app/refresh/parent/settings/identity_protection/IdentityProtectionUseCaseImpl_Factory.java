/*
 * Builds IdentityProtectionUseCaseImpl objects from two Providers, one for schedulers and one for
 * the account management repository. get resolves both Providers on every call and passes the
 * values to newInstance. newInstance is the single place the constructor is called, with
 * schedulers first and the repository second.
 */
package me.greenlight.app.refresh.parent.settings.identity_protection;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.repository.AccountManagementRepository;

public final class IdentityProtectionUseCaseImpl_Factory implements Factory<IdentityProtectionUseCaseImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<AccountManagementRepository> accountManagementRepositoryProvider;

  public IdentityProtectionUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<AccountManagementRepository> accountManagementRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.accountManagementRepositoryProvider = accountManagementRepositoryProvider;
  }

  /**
   * Nothing is cached here: each get call builds a new use case object, though the Providers may
   * hand back shared dependencies.
   */
  @Override
  public IdentityProtectionUseCaseImpl get() {
    return newInstance(schedulersProvider.get(), accountManagementRepositoryProvider.get());
  }

  public static IdentityProtectionUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<AccountManagementRepository> accountManagementRepositoryProvider) {
    return new IdentityProtectionUseCaseImpl_Factory(schedulersProvider, accountManagementRepositoryProvider);
  }

  public static IdentityProtectionUseCaseImpl newInstance(SchedulersProvider schedulersProvider,
      AccountManagementRepository accountManagementRepository) {
    return new IdentityProtectionUseCaseImpl(schedulersProvider, accountManagementRepository);
  }
}
