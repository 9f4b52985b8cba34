/*
 * Supplies the module's TLSSocketFactory, calling the module on every get() with no other inputs.
 */
package me.greenlight.data.di;

import dagger.internal.Factory;

import me.greenlight.api.TLSSocketFactory;

public final class NetworkModule_ProvideTLSSocketFactoryFactory implements Factory<TLSSocketFactory> {
  private final NetworkModule module;

  public NetworkModule_ProvideTLSSocketFactoryFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public TLSSocketFactory get() {
    return provideTLSSocketFactory(module);
  }

  public static NetworkModule_ProvideTLSSocketFactoryFactory create(NetworkModule module) {
    return new NetworkModule_ProvideTLSSocketFactoryFactory(module);
  }

  public static TLSSocketFactory provideTLSSocketFactory(NetworkModule instance) {
    // Unlike the other provide methods in this package, this result is not checked, so a null from
    // the module is returned to the caller as is.
    return instance.provideTLSSocketFactory();
  }
}
