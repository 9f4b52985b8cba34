/*
 * Provides ResourceProvider by delegating to P2PModule.provideResourceProvider, adding nothing
 * beyond a null check.
 */
package me.greenlight.p2p.p2p.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.arch.ResourceProvider;

public final class P2PModule_ProvideResourceProviderFactory implements Factory<ResourceProvider> {
  private final P2PModule module;

  public P2PModule_ProvideResourceProviderFactory(P2PModule module) {
    this.module = module;
  }

  @Override
  public ResourceProvider get() {
    return provideResourceProvider(module);
  }

  /**
   * Binds the factory to a single module for its whole life; the field is final, so using another
   * module needs a new factory.
   */
  public static P2PModule_ProvideResourceProviderFactory create(P2PModule module) {
    return new P2PModule_ProvideResourceProviderFactory(module);
  }

  public static ResourceProvider provideResourceProvider(P2PModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideResourceProvider());
  }
}
