/*
 * Supplies AccountManagementRepositoryImpl objects to Dagger by taking an AccountManagementApi
 * from the stored provider and passing it to the repository constructor, so the API is only asked
 * for when an instance is requested.
 */
package me.greenlight.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.api.next.data.api.v2.AccountManagementApi;

public final class AccountManagementRepositoryImpl_Factory implements Factory<AccountManagementRepositoryImpl> {
  private final Provider<AccountManagementApi> accountManagementApiProvider;

  public AccountManagementRepositoryImpl_Factory(
      Provider<AccountManagementApi> accountManagementApiProvider) {
    this.accountManagementApiProvider = accountManagementApiProvider;
  }

  @Override
  public AccountManagementRepositoryImpl get() {
    // Each call asks the provider again and builds a new repository through newInstance; this
    // factory keeps no instance between calls.
    return newInstance(accountManagementApiProvider.get());
  }

  public static AccountManagementRepositoryImpl_Factory create(
      Provider<AccountManagementApi> accountManagementApiProvider) {
    return new AccountManagementRepositoryImpl_Factory(accountManagementApiProvider);
  }

  public static AccountManagementRepositoryImpl newInstance(
      AccountManagementApi accountManagementApi) {
    return new AccountManagementRepositoryImpl(accountManagementApi);
  }
}
