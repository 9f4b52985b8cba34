/*
 * Supplies Networking by calling GiveModule on every get(), storing nothing itself. The static
 * provideNetwork makes the same call without needing a factory instance and throws
 * NullPointerException if the module returns null.
 */
package me.greenlight.give.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.foundation.Networking;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GiveModule_ProvideNetworkFactory implements Factory<Networking> {
  private final GiveModule module;

  public GiveModule_ProvideNetworkFactory(GiveModule module) {
    this.module = module;
  }

  @Override
  public Networking get() {
    return provideNetwork(module);
  }

  public static GiveModule_ProvideNetworkFactory create(GiveModule module) {
    return new GiveModule_ProvideNetworkFactory(module);
  }

  public static Networking provideNetwork(GiveModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetwork());
  }
}
