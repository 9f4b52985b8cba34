/*
 * Turns SpendModule.provideNetwork into a Dagger Factory of Networking; each get() runs the module
 * method again rather than reusing an earlier result.
 */
package me.greenlight.spend.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.foundation.Networking;

public final class SpendModule_ProvideNetworkFactory implements Factory<Networking> {
  private final SpendModule module;

  public SpendModule_ProvideNetworkFactory(SpendModule module) {
    this.module = module;
  }

  @Override
  public Networking get() {
    return provideNetwork(module);
  }

  public static SpendModule_ProvideNetworkFactory create(SpendModule module) {
    return new SpendModule_ProvideNetworkFactory(module);
  }

  public static Networking provideNetwork(SpendModule instance) {
    // Throws NullPointerException when the module returns null; the module passed in must itself
    // be non-null, since it is dereferenced here.
    return Preconditions.checkNotNullFromProvides(instance.provideNetwork());
  }
}
