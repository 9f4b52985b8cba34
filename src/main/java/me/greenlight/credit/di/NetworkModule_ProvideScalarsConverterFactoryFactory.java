/*
 * Supplies a Retrofit Converter.Factory from NetworkModule.provideScalarsConverterFactory, which
 * takes no inputs; get() calls the static helper with the stored module, and a null result becomes
 * a NullPointerException.
 */
package me.greenlight.credit.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Converter;

public final class NetworkModule_ProvideScalarsConverterFactoryFactory implements Factory<Converter.Factory> {
  private final NetworkModule module;

  public NetworkModule_ProvideScalarsConverterFactoryFactory(NetworkModule module) {
    this.module = module;
  }

  /**
   * There is no Provider field, so get() has nothing to resolve before calling the module.
   */
  @Override
  public Converter.Factory get() {
    return provideScalarsConverterFactory(module);
  }

  public static NetworkModule_ProvideScalarsConverterFactoryFactory create(NetworkModule module) {
    return new NetworkModule_ProvideScalarsConverterFactoryFactory(module);
  }

  public static Converter.Factory provideScalarsConverterFactory(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideScalarsConverterFactory());
  }
}
