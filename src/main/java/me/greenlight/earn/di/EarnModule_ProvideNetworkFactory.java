/*
 * Supplies Networking by calling EarnModule.provideNetwork, which needs no arguments, and passing
 * the result through a null check.
 */
package me.greenlight.earn.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.foundation.Networking;

public final class EarnModule_ProvideNetworkFactory implements Factory<Networking> {
  private final EarnModule module;

  public EarnModule_ProvideNetworkFactory(EarnModule module) {
    this.module = module;
  }

  @Override
  public Networking get() {
    // There is no caching, so each call reaches the module.
    return provideNetwork(module);
  }

  public static EarnModule_ProvideNetworkFactory create(EarnModule module) {
    return new EarnModule_ProvideNetworkFactory(module);
  }

  public static Networking provideNetwork(EarnModule instance) {
    // A null return becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideNetwork());
  }
}
