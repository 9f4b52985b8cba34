/*
 * Makes SpendModule.provideToolbarController available as a Dagger Factory of ToolbarController;
 * the module is fixed at construction and queried again on each get().
 */
package me.greenlight.spend.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class SpendModule_ProvideToolbarControllerFactory implements Factory<ToolbarController> {
  private final SpendModule module;

  public SpendModule_ProvideToolbarControllerFactory(SpendModule module) {
    this.module = module;
  }

  @Override
  public ToolbarController get() {
    return provideToolbarController(module);
  }

  public static SpendModule_ProvideToolbarControllerFactory create(SpendModule module) {
    return new SpendModule_ProvideToolbarControllerFactory(module);
  }

  public static ToolbarController provideToolbarController(SpendModule instance) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so a
    // ToolbarController obtained through this factory is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideToolbarController());
  }
}
