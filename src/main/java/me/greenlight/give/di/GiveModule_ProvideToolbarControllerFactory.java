/*
 * Supplies a ToolbarController from GiveModule on every get(), keeping only the module reference.
 * The static provideToolbarController does the same delegation and turns a null from the module
 * into NullPointerException, so injected fields never receive null.
 */
package me.greenlight.give.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.foundation.toolbar.ToolbarController;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GiveModule_ProvideToolbarControllerFactory implements Factory<ToolbarController> {
  private final GiveModule module;

  public GiveModule_ProvideToolbarControllerFactory(GiveModule module) {
    this.module = module;
  }

  @Override
  public ToolbarController get() {
    return provideToolbarController(module);
  }

  public static GiveModule_ProvideToolbarControllerFactory create(GiveModule module) {
    return new GiveModule_ProvideToolbarControllerFactory(module);
  }

  public static ToolbarController provideToolbarController(GiveModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideToolbarController());
  }
}
