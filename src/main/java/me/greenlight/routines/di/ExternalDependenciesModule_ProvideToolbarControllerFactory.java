/*
 * Exposes the ToolbarController held by ExternalDependenciesModule to the graph. get forwards to
 * the static provideToolbarController, which calls the module and throws if it returns null; the
 * component caches the result with DoubleCheck and sets it on RecurringTransfersHomeFragment when
 * injecting it.
 */
package me.greenlight.routines.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class ExternalDependenciesModule_ProvideToolbarControllerFactory implements Factory<ToolbarController> {
  private final ExternalDependenciesModule module;

  public ExternalDependenciesModule_ProvideToolbarControllerFactory(
      ExternalDependenciesModule module) {
    this.module = module;
  }

  @Override
  public ToolbarController get() {
    return provideToolbarController(module);
  }

  public static ExternalDependenciesModule_ProvideToolbarControllerFactory create(
      ExternalDependenciesModule module) {
    return new ExternalDependenciesModule_ProvideToolbarControllerFactory(module);
  }

  public static ToolbarController provideToolbarController(ExternalDependenciesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideToolbarController());
  }
}
