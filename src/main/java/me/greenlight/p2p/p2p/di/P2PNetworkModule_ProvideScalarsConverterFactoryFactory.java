/*
 * Supplies the scalars Converter.Factory from P2PNetworkModule.provideScalarsConverterFactory;
 * unlike the Gson converter factory here, it needs no input beyond the module.
 */
package me.greenlight.p2p.p2p.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Converter;

public final class P2PNetworkModule_ProvideScalarsConverterFactoryFactory implements Factory<Converter.Factory> {
  private final P2PNetworkModule module;

  public P2PNetworkModule_ProvideScalarsConverterFactoryFactory(P2PNetworkModule module) {
    this.module = module;
  }

  @Override
  public Converter.Factory get() {
    return provideScalarsConverterFactory(module);
  }

  public static P2PNetworkModule_ProvideScalarsConverterFactoryFactory create(
      P2PNetworkModule module) {
    return new P2PNetworkModule_ProvideScalarsConverterFactoryFactory(module);
  }

  /**
   * A null from the module raises NullPointerException here; a non-null result has the
   * Converter.Factory value type of the Retrofit builder's converter map.
   */
  public static Converter.Factory provideScalarsConverterFactory(P2PNetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideScalarsConverterFactory());
  }
}
