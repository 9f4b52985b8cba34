/*
 * Supplies an AccountManagementRepositoryInterface that the shared InterfaceModule.INSTANCE builds
 * from an AccountManagementApi. create wraps a Provider of that API, and each get() resolves it
 * and passes the API to the static providesAccountManagementRepositoryInterface. That static
 * method can also be called directly when the API is already at hand.
 */
package me.greenlight.invest.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.invest.dependencies.repository.AccountManagementRepositoryInterface;
import me.greenlight.platform.core.data.account.management.AccountManagementApi;

public final class InterfaceModule_ProvidesAccountManagementRepositoryInterfaceFactory implements Factory<AccountManagementRepositoryInterface> {
  private final Provider<AccountManagementApi> accountManagementApiProvider;

  public InterfaceModule_ProvidesAccountManagementRepositoryInterfaceFactory(
      Provider<AccountManagementApi> accountManagementApiProvider) {
    this.accountManagementApiProvider = accountManagementApiProvider;
  }

  @Override
  public AccountManagementRepositoryInterface get() {
    // The API Provider is resolved on every get(), so this factory keeps no instance of its own
    // between calls.
    return providesAccountManagementRepositoryInterface(accountManagementApiProvider.get());
  }

  public static InterfaceModule_ProvidesAccountManagementRepositoryInterfaceFactory create(
      Provider<AccountManagementApi> accountManagementApiProvider) {
    return new InterfaceModule_ProvidesAccountManagementRepositoryInterfaceFactory(accountManagementApiProvider);
  }

  public static AccountManagementRepositoryInterface providesAccountManagementRepositoryInterface(
      AccountManagementApi api) {
    // A null from the module makes checkNotNullFromProvides throw NullPointerException instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(
        InterfaceModule.INSTANCE.providesAccountManagementRepositoryInterface(api));
  }
}
