/*
 * Hands Dagger a WalletRepositoryImpl built from one WalletApi provider: create stores the
 * provider, and get resolves it and passes the api to newInstance, which calls the constructor, so
 * every get call yields a new repository.
 */
package me.greenlight.platform.refresh.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.core.data.wallet.WalletApi;

public final class WalletRepositoryImpl_Factory implements Factory<WalletRepositoryImpl> {
  private final Provider<WalletApi> apiProvider;

  public WalletRepositoryImpl_Factory(Provider<WalletApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public WalletRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static WalletRepositoryImpl_Factory create(Provider<WalletApi> apiProvider) {
    return new WalletRepositoryImpl_Factory(apiProvider);
  }

  public static WalletRepositoryImpl newInstance(WalletApi api) {
    return new WalletRepositoryImpl(api);
  }
}
