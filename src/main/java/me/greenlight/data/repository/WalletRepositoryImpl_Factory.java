/*
 * Dagger factory that hands out a fresh WalletRepositoryImpl on each get(), passing it the
 * WalletApi fetched from the injected provider at that moment.
 */
package me.greenlight.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.api.next.data.api.v1.WalletApi;

public final class WalletRepositoryImpl_Factory implements Factory<WalletRepositoryImpl> {
  private final Provider<WalletApi> apiProvider;

  public WalletRepositoryImpl_Factory(Provider<WalletApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public WalletRepositoryImpl get() {
    // The provider is queried on every call, so whether repositories share one WalletApi depends
    // on how that api is bound.
    return newInstance(apiProvider.get());
  }

  public static WalletRepositoryImpl_Factory create(Provider<WalletApi> apiProvider) {
    return new WalletRepositoryImpl_Factory(apiProvider);
  }

  public static WalletRepositoryImpl newInstance(WalletApi api) {
    return new WalletRepositoryImpl(api);
  }
}
