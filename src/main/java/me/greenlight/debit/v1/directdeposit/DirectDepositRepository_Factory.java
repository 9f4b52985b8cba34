/*
 * Creates DirectDepositRepository instances for the injector. get pulls a DirectDepositApi from
 * the stored provider on every call and hands it to newInstance, which calls the constructor
 * directly. The static create and newInstance methods let callers build the factory, or a
 * repository, without holding an existing factory.
 */
package me.greenlight.debit.v1.directdeposit;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.core.data.funding.directdeposit.DirectDepositApi;

public final class DirectDepositRepository_Factory implements Factory<DirectDepositRepository> {
  private final Provider<DirectDepositApi> apiProvider;

  public DirectDepositRepository_Factory(Provider<DirectDepositApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DirectDepositRepository get() {
    return newInstance(apiProvider.get());
  }

  public static DirectDepositRepository_Factory create(Provider<DirectDepositApi> apiProvider) {
    return new DirectDepositRepository_Factory(apiProvider);
  }

  public static DirectDepositRepository newInstance(DirectDepositApi api) {
    return new DirectDepositRepository(api);
  }
}
