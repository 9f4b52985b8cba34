/*
 * Adapts CommonModule's network provision to Dagger's Factory interface: get() forwards the held
 * module to the static provideNetwork, which calls the module and rejects a null return.
 */
package me.greenlight.credit.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.foundation.Networking;

public final class CommonModule_ProvideNetworkFactory implements Factory<Networking> {
  private final CommonModule module;

  public CommonModule_ProvideNetworkFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public Networking get() {
    return provideNetwork(module);
  }

  public static CommonModule_ProvideNetworkFactory create(CommonModule module) {
    return new CommonModule_ProvideNetworkFactory(module);
  }

  /**
   * Each call goes back to the module; this class keeps no cached instance.
   */
  public static Networking provideNetwork(CommonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetwork());
  }
}
