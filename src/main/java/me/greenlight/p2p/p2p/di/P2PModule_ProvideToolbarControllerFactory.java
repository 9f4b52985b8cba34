/*
 * Provides the ToolbarController that P2PModule returns; get and the static helper share one path,
 * so both apply the same null check.
 */
package me.greenlight.p2p.p2p.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class P2PModule_ProvideToolbarControllerFactory implements Factory<ToolbarController> {
  /**
   * Set once by the constructor or create; a null module is not checked here and fails only when
   * get calls through it.
   */
  private final P2PModule module;

  public P2PModule_ProvideToolbarControllerFactory(P2PModule module) {
    this.module = module;
  }

  @Override
  public ToolbarController get() {
    return provideToolbarController(module);
  }

  public static P2PModule_ProvideToolbarControllerFactory create(P2PModule module) {
    return new P2PModule_ProvideToolbarControllerFactory(module);
  }

  public static ToolbarController provideToolbarController(P2PModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideToolbarController());
  }
}
