/*
 * Supplies the OkHttpClient for experiment-id traffic. Each get fetches a Networking instance and
 * passes it to ExperimentationIdNetworkModule.providesExperimentIdOkHttpClient. Unlike the debit
 * and funding factories, this one is given a module object instead of using a static INSTANCE.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Networking;

import okhttp3.OkHttpClient;

public final class ExperimentationIdNetworkModule_ProvidesExperimentIdOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ExperimentationIdNetworkModule module;

  private final Provider<Networking> networkingProvider;

  public ExperimentationIdNetworkModule_ProvidesExperimentIdOkHttpClientFactory(
      ExperimentationIdNetworkModule module, Provider<Networking> networkingProvider) {
    this.module = module;
    this.networkingProvider = networkingProvider;
  }

  @Override
  public OkHttpClient get() {
    // The Networking provider is queried on every call. No client is kept here, so reuse depends
    // on how this factory is wrapped or scoped by its caller.
    return providesExperimentIdOkHttpClient(module, networkingProvider.get());
  }

  public static ExperimentationIdNetworkModule_ProvidesExperimentIdOkHttpClientFactory create(
      ExperimentationIdNetworkModule module, Provider<Networking> networkingProvider) {
    return new ExperimentationIdNetworkModule_ProvidesExperimentIdOkHttpClientFactory(module, networkingProvider);
  }

  public static OkHttpClient providesExperimentIdOkHttpClient(ExperimentationIdNetworkModule instance,
      Networking networking) {
    // checkNotNullFromProvides throws a NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesExperimentIdOkHttpClient(networking));
  }
}
