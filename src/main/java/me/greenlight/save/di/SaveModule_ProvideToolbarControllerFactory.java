/*
 * Supplies a ToolbarController by forwarding each get call to SaveModule.provideToolbarController,
 * so any reuse of one controller must come from the module, not this factory.
 */
package me.greenlight.save.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class SaveModule_ProvideToolbarControllerFactory implements Factory<ToolbarController> {
  private final SaveModule module;

  public SaveModule_ProvideToolbarControllerFactory(SaveModule module) {
    this.module = module;
  }

  @Override
  public ToolbarController get() {
    return provideToolbarController(module);
  }

  public static SaveModule_ProvideToolbarControllerFactory create(SaveModule module) {
    return new SaveModule_ProvideToolbarControllerFactory(module);
  }

  public static ToolbarController provideToolbarController(SaveModule module) {
    // A null controller from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideToolbarController());
  }
}
