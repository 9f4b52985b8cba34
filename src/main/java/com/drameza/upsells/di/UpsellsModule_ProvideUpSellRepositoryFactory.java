/*
 * Builds an UpsellRepository from an UpSellApi and a CoroutineDispatcher supplied by providers,
 * delegating to UpsellsModule and rejecting a null result.
 */
package com.drameza.upsells.di;

import com.drameza.upsells.data.UpSellApi;
import com.drameza.upsells.repository.UpsellRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UpsellsModule_ProvideUpSellRepositoryFactory implements Factory<UpsellRepository> {
  private final Provider<UpSellApi> apiProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public UpsellsModule_ProvideUpSellRepositoryFactory(Provider<UpSellApi> apiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UpsellRepository get() {
    // The api and dispatcher are fetched from their providers at each call, so those providers'
    // own scoping decides whether instances are shared.
    return provideUpSellRepository(apiProvider.get(), dispatcherProvider.get());
  }

  public static UpsellsModule_ProvideUpSellRepositoryFactory create(
      Provider<UpSellApi> apiProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new UpsellsModule_ProvideUpSellRepositoryFactory(apiProvider, dispatcherProvider);
  }

  /**
   * The static form lets callers that already hold the api and dispatcher build the repository
   * without a factory instance; a null from the module method becomes a NullPointerException.
   */
  public static UpsellRepository provideUpSellRepository(UpSellApi api,
      CoroutineDispatcher dispatcher) {
    return Preconditions.checkNotNullFromProvides(UpsellsModule.INSTANCE.provideUpSellRepository(api, dispatcher));
  }
}
