/*
 * Turns ApplicationModule.provideNetwork() into a Factory<Networking>. The module is kept from
 * construction, and each get() calls provideNetwork again, throwing if it returns null. No result
 * is stored here.
 */
package me.greenlight.credit.application.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.foundation.Networking;

public final class ApplicationModule_ProvideNetworkFactory implements Factory<Networking> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideNetworkFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Networking get() {
    return provideNetwork(module);
  }

  public static ApplicationModule_ProvideNetworkFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideNetworkFactory(module);
  }

  /**
   * Static entry point used by get(). Code that holds a module can call it directly.
   */
  public static Networking provideNetwork(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetwork());
  }
}
