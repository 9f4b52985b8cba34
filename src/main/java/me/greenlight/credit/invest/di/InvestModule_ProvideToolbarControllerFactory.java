/*
 * Supplies the ToolbarController of an InvestModule: the module is fixed in the constructor or by
 * create(), and get() forwards to the static provideToolbarController, which needs no factory
 * instance.
 */
package me.greenlight.credit.invest.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class InvestModule_ProvideToolbarControllerFactory implements Factory<ToolbarController> {
  private final InvestModule module;

  public InvestModule_ProvideToolbarControllerFactory(InvestModule module) {
    this.module = module;
  }

  @Override
  public ToolbarController get() {
    return provideToolbarController(module);
  }

  public static InvestModule_ProvideToolbarControllerFactory create(InvestModule module) {
    return new InvestModule_ProvideToolbarControllerFactory(module);
  }

  public static ToolbarController provideToolbarController(InvestModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideToolbarController());
  }
}
