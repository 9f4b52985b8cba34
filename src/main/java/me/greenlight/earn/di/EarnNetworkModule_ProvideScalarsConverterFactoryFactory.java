/*
 * Supplies a Retrofit Converter.Factory from the module's provideScalarsConverterFactory, which
 * takes no arguments, so this class holds only the module.
 */
package me.greenlight.earn.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Converter;

public final class EarnNetworkModule_ProvideScalarsConverterFactoryFactory implements Factory<Converter.Factory> {
  private final EarnNetworkModule module;

  public EarnNetworkModule_ProvideScalarsConverterFactoryFactory(EarnNetworkModule module) {
    this.module = module;
  }

  @Override
  public Converter.Factory get() {
    return provideScalarsConverterFactory(module);
  }

  public static EarnNetworkModule_ProvideScalarsConverterFactoryFactory create(
      EarnNetworkModule module) {
    return new EarnNetworkModule_ProvideScalarsConverterFactoryFactory(module);
  }

  public static Converter.Factory provideScalarsConverterFactory(EarnNetworkModule instance) {
    // The result is null-checked, and every get call invokes the module method afresh rather than
    // reusing a stored value.
    return Preconditions.checkNotNullFromProvides(instance.provideScalarsConverterFactory());
  }
}
