/*
 * Turns ApplicationModule.provideToolbarController() into a Factory<ToolbarController>. The
 * factory keeps the module it was given, and each get() calls that module method again without
 * storing the result. A null result is rejected with an exception by checkNotNullFromProvides.
 */
package me.greenlight.credit.application.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class ApplicationModule_ProvideToolbarControllerFactory implements Factory<ToolbarController> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideToolbarControllerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ToolbarController get() {
    return provideToolbarController(module);
  }

  public static ApplicationModule_ProvideToolbarControllerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideToolbarControllerFactory(module);
  }

  public static ToolbarController provideToolbarController(ApplicationModule instance) {
    // The null check runs for get() and for direct static callers alike.
    return Preconditions.checkNotNullFromProvides(instance.provideToolbarController());
  }
}
