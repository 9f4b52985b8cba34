/*
 * Supplies AccountManagementRepositoryImpl for Dagger injection. It keeps a provider of
 * AccountManagementApi, and get() takes an api from it and passes it through newInstance to the
 * constructor. create and the public constructor build the same factory.
 */
package me.greenlight.platform.refresh.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.core.data.account.management.AccountManagementApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountManagementRepositoryImpl_Factory implements Factory<AccountManagementRepositoryImpl> {
  private final Provider<AccountManagementApi> accountManagementApiProvider;

  public AccountManagementRepositoryImpl_Factory(
      Provider<AccountManagementApi> accountManagementApiProvider) {
    this.accountManagementApiProvider = accountManagementApiProvider;
  }

  @Override
  public AccountManagementRepositoryImpl get() {
    return newInstance(accountManagementApiProvider.get());
  }

  public static AccountManagementRepositoryImpl_Factory create(
      Provider<AccountManagementApi> accountManagementApiProvider) {
    return new AccountManagementRepositoryImpl_Factory(accountManagementApiProvider);
  }

  // Can build the repository from an api already in hand; get() routes through it, so construction
  // is written in one place.
  public static AccountManagementRepositoryImpl newInstance(AccountManagementApi accountManagementApi) {
    return new AccountManagementRepositoryImpl(accountManagementApi);
  }
}
