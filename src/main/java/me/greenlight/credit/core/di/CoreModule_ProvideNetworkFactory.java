/*
 * Exposes CoreModule's Networking through a Dagger Factory, bound to CoreModule rather than
 * CommonModule: get() delegates to the static provideNetwork, which calls the module each time and
 * null-checks its result.
 */
package me.greenlight.credit.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.foundation.Networking;

public final class CoreModule_ProvideNetworkFactory implements Factory<Networking> {
  private final CoreModule module;

  public CoreModule_ProvideNetworkFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public Networking get() {
    return provideNetwork(module);
  }

  public static CoreModule_ProvideNetworkFactory create(CoreModule module) {
    return new CoreModule_ProvideNetworkFactory(module);
  }

  public static Networking provideNetwork(CoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetwork());
  }
}
