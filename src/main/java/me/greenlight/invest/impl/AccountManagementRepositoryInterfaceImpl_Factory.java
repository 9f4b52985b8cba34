/*
 * Builds AccountManagementRepositoryInterfaceImpl objects for Dagger from an AccountManagementApi
 * supplied by a Provider. The provider is held from construction and asked for its value only when
 * get() runs, so each get() pulls the dependency at that moment and constructs a new repository
 * through newInstance.
 */
package me.greenlight.invest.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.core.data.account.management.AccountManagementApi;

public final class AccountManagementRepositoryInterfaceImpl_Factory implements Factory<AccountManagementRepositoryInterfaceImpl> {
  private final Provider<AccountManagementApi> accountManagementApiProvider;

  public AccountManagementRepositoryInterfaceImpl_Factory(
      Provider<AccountManagementApi> accountManagementApiProvider) {
    this.accountManagementApiProvider = accountManagementApiProvider;
  }

  @Override
  public AccountManagementRepositoryInterfaceImpl get() {
    return newInstance(accountManagementApiProvider.get());
  }

  public static AccountManagementRepositoryInterfaceImpl_Factory create(
      Provider<AccountManagementApi> accountManagementApiProvider) {
    return new AccountManagementRepositoryInterfaceImpl_Factory(accountManagementApiProvider);
  }

  /**
   * Direct construction path that skips the provider, for callers that already hold the API
   * object.
   */
  public static AccountManagementRepositoryInterfaceImpl newInstance(
      AccountManagementApi accountManagementApi) {
    return new AccountManagementRepositoryInterfaceImpl(accountManagementApi);
  }
}
