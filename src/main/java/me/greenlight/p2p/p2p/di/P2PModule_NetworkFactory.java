/*
 * Delivers the module's Networking object through get, which delegates to the static network
 * helper that null-checks the value.
 */
package me.greenlight.p2p.p2p.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.foundation.Networking;

public final class P2PModule_NetworkFactory implements Factory<Networking> {
  private final P2PModule module;

  public P2PModule_NetworkFactory(P2PModule module) {
    this.module = module;
  }

  @Override
  public Networking get() {
    // No caching here: each call asks the module again, so two calls give the same object only if
    // the module itself does.
    return network(module);
  }

  public static P2PModule_NetworkFactory create(P2PModule module) {
    return new P2PModule_NetworkFactory(module);
  }

  public static Networking network(P2PModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.network());
  }
}
