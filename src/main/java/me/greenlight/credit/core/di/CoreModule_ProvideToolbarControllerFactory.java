/*
 * Exposes CoreModule's ToolbarController through a Dagger Factory: get() delegates the module
 * stored at construction to the static provideToolbarController.
 */
package me.greenlight.credit.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class CoreModule_ProvideToolbarControllerFactory implements Factory<ToolbarController> {
  private final CoreModule module;

  public CoreModule_ProvideToolbarControllerFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public ToolbarController get() {
    return provideToolbarController(module);
  }

  public static CoreModule_ProvideToolbarControllerFactory create(CoreModule module) {
    return new CoreModule_ProvideToolbarControllerFactory(module);
  }

  /**
   * No instance is cached here: each call returns whatever the module hands back, and a null
   * result throws before it can be injected.
   */
  public static ToolbarController provideToolbarController(CoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideToolbarController());
  }
}
