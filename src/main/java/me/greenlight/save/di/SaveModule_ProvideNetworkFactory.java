/*
 * Supplies Networking by calling SaveModule.provideNetwork each time get runs, passing nothing but
 * the stored module.
 */
package me.greenlight.save.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.foundation.Networking;

public final class SaveModule_ProvideNetworkFactory implements Factory<Networking> {
  private final SaveModule module;

  public SaveModule_ProvideNetworkFactory(SaveModule module) {
    this.module = module;
  }

  @Override
  public Networking get() {
    return provideNetwork(module);
  }

  public static SaveModule_ProvideNetworkFactory create(SaveModule module) {
    return new SaveModule_ProvideNetworkFactory(module);
  }

  public static Networking provideNetwork(SaveModule module) {
    // The module's result is checked for null, and a NullPointerException is thrown if it is
    // missing.
    return Preconditions.checkNotNullFromProvides(module.provideNetwork());
  }
}
