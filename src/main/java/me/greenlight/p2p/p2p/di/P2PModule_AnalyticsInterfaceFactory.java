/*
 * Supplies Analytics to the dependency graph by calling analyticsInterface on the held P2PModule
 * whenever get runs, and refuses a null result.
 */
package me.greenlight.p2p.p2p.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.foundation.Analytics;

public final class P2PModule_AnalyticsInterfaceFactory implements Factory<Analytics> {
  private final P2PModule module;

  public P2PModule_AnalyticsInterfaceFactory(P2PModule module) {
    this.module = module;
  }

  @Override
  public Analytics get() {
    return analyticsInterface(module);
  }

  public static P2PModule_AnalyticsInterfaceFactory create(P2PModule module) {
    return new P2PModule_AnalyticsInterfaceFactory(module);
  }

  /**
   * Static path for callers that already hold a module; checkNotNullFromProvides throws
   * NullPointerException when the module returns null.
   */
  public static Analytics analyticsInterface(P2PModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.analyticsInterface());
  }
}
