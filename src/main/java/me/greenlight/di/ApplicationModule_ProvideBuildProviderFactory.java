/*
 * Supplies a BuildProvider by calling the no-argument ApplicationModule.provideBuildProvider.
 * get() repeats the module call each time and keeps no result of its own.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.domain.util.BuildProvider;

public final class ApplicationModule_ProvideBuildProviderFactory implements Factory<BuildProvider> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideBuildProviderFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public BuildProvider get() {
    // Only the stored module is used, and no provider is read.
    return provideBuildProvider(module);
  }

  public static ApplicationModule_ProvideBuildProviderFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideBuildProviderFactory(module);
  }

  public static BuildProvider provideBuildProvider(ApplicationModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBuildProvider());
  }
}
