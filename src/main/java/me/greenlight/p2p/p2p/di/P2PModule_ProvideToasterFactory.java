/*
 * Supplies a Toaster by forwarding to P2PModule.provideToaster and refusing a null return.
 */
package me.greenlight.p2p.p2p.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.foundation.Toaster;

public final class P2PModule_ProvideToasterFactory implements Factory<Toaster> {
  private final P2PModule module;

  public P2PModule_ProvideToasterFactory(P2PModule module) {
    this.module = module;
  }

  /**
   * Each call delegates afresh; the factory holds no Toaster itself, only the module it was
   * created with.
   */
  @Override
  public Toaster get() {
    return provideToaster(module);
  }

  public static P2PModule_ProvideToasterFactory create(P2PModule module) {
    return new P2PModule_ProvideToasterFactory(module);
  }

  public static Toaster provideToaster(P2PModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideToaster());
  }
}
