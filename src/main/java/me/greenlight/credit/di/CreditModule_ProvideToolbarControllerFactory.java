/*
 * Bridges CreditModule.provideToolbarController into Dagger: create() or the constructor captures
 * the module, get() calls the static helper, and the helper throws if the module returns null.
 */
package me.greenlight.credit.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class CreditModule_ProvideToolbarControllerFactory implements Factory<ToolbarController> {
  private final CreditModule module;

  public CreditModule_ProvideToolbarControllerFactory(CreditModule module) {
    this.module = module;
  }

  /**
   * Each call yields whatever the module returns at that moment; this class adds no caching.
   */
  @Override
  public ToolbarController get() {
    return provideToolbarController(module);
  }

  public static CreditModule_ProvideToolbarControllerFactory create(CreditModule module) {
    return new CreditModule_ProvideToolbarControllerFactory(module);
  }

  public static ToolbarController provideToolbarController(CreditModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideToolbarController());
  }
}
