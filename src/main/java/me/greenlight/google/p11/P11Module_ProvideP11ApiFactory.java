/*
 * Builds the P11Api through P11Module.provideP11Api, given a base URL string and a
 * Retrofit.Builder. get fetches both values from their providers and calls the static helper,
 * which rejects a null result.
 */
package me.greenlight.google.p11;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class P11Module_ProvideP11ApiFactory implements Factory<P11Api> {
  private final P11Module module;

  private final Provider<String> baseUrlProvider;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public P11Module_ProvideP11ApiFactory(P11Module module, Provider<String> baseUrlProvider,
      Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public P11Api get() {
    return provideP11Api(module, baseUrlProvider.get(), retrofitProvider.get());
  }

  public static P11Module_ProvideP11ApiFactory create(P11Module module,
      Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    return new P11Module_ProvideP11ApiFactory(module, baseUrlProvider, retrofitProvider);
  }

  /**
   * Each call asks the module to build a P11Api from the builder it is handed. Whether that
   * builder is shared between calls depends on the scope of its provider.
   */
  public static P11Api provideP11Api(P11Module instance, String baseUrl, Retrofit.Builder retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideP11Api(baseUrl, retrofit));
  }
}
