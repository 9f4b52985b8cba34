/*
 * Hands the Networking instance from a CreditModule to Dagger; get() and the static
 * provideNetworking both go through the module's provideNetworking and turn a null result into a
 * NullPointerException.
 */
package me.greenlight.credit.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.foundation.Networking;

public final class CreditModule_ProvideNetworkingFactory implements Factory<Networking> {
  private final CreditModule module;

  public CreditModule_ProvideNetworkingFactory(CreditModule module) {
    this.module = module;
  }

  @Override
  public Networking get() {
    return provideNetworking(module);
  }

  /**
   * Only wraps the module; nothing is resolved until get() runs.
   */
  public static CreditModule_ProvideNetworkingFactory create(CreditModule module) {
    return new CreditModule_ProvideNetworkingFactory(module);
  }

  public static Networking provideNetworking(CreditModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworking());
  }
}
