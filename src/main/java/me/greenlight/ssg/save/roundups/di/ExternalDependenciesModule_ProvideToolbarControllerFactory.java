/*
 * Supplies a ToolbarController to Dagger: get() forwards the stored module to the static
 * provideToolbarController, which asks the module for the controller. Without the DoubleCheck
 * wrapper applied in DaggerRoundUpsComponent, every get() would call the module again.
 */
package me.greenlight.ssg.save.roundups.di;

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
    // A null controller from the module throws a NullPointerException here rather than later
    // inside the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideToolbarController());
  }
}
