/*
 * Builds TurnkeyRepositoryImpl objects around a TurnkeyApi. get() reads the API from the stored
 * Provider and passes it to newInstance, which calls the constructor, while create only wraps the
 * Provider. Each get() call builds a new repository.
 */
package me.greenlight.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.core.data.turnkey.TurnkeyApi;

public final class TurnkeyRepositoryImpl_Factory implements Factory<TurnkeyRepositoryImpl> {
  private final Provider<TurnkeyApi> apiProvider;

  public TurnkeyRepositoryImpl_Factory(Provider<TurnkeyApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TurnkeyRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static TurnkeyRepositoryImpl_Factory create(Provider<TurnkeyApi> apiProvider) {
    return new TurnkeyRepositoryImpl_Factory(apiProvider);
  }

  public static TurnkeyRepositoryImpl newInstance(TurnkeyApi api) {
    return new TurnkeyRepositoryImpl(api);
  }
}
