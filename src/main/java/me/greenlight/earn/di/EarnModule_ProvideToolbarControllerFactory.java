/*
 * Supplies a ToolbarController from the argument-free EarnModule.provideToolbarController. get()
 * and the static provideToolbarController share one path, which ends in a null check.
 */
package me.greenlight.earn.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class EarnModule_ProvideToolbarControllerFactory implements Factory<ToolbarController> {
  private final EarnModule module;

  public EarnModule_ProvideToolbarControllerFactory(EarnModule module) {
    this.module = module;
  }

  @Override
  public ToolbarController get() {
    return provideToolbarController(module);
  }

  /**
   * Stores the module only, and nothing is called until get().
   */
  public static EarnModule_ProvideToolbarControllerFactory create(EarnModule module) {
    return new EarnModule_ProvideToolbarControllerFactory(module);
  }

  public static ToolbarController provideToolbarController(EarnModule instance) {
    // Throws NullPointerException when the module returns null, so injection sites never see null.
    return Preconditions.checkNotNullFromProvides(instance.provideToolbarController());
  }
}
