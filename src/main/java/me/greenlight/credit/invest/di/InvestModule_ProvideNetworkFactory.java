/*
 * Wraps an InvestModule as a Factory of Networking: get() calls the static provideNetwork, which
 * returns the module's provideNetwork() result unchanged unless it is null, in which case
 * checkNotNullFromProvides throws NullPointerException.
 */
package me.greenlight.credit.invest.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.foundation.Networking;

public final class InvestModule_ProvideNetworkFactory implements Factory<Networking> {
  private final InvestModule module;

  public InvestModule_ProvideNetworkFactory(InvestModule module) {
    this.module = module;
  }

  @Override
  public Networking get() {
    return provideNetwork(module);
  }

  public static InvestModule_ProvideNetworkFactory create(InvestModule module) {
    return new InvestModule_ProvideNetworkFactory(module);
  }

  public static Networking provideNetwork(InvestModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetwork());
  }
}
