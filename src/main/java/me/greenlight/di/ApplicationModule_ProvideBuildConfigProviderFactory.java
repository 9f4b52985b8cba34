/*
 * Supplies a BuildConfigProvider by calling ApplicationModule.provideBuildConfigProvider, which
 * takes no arguments. Each get() calls the module again, and this class does not cache the result.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.domain.util.BuildConfigProvider;

public final class ApplicationModule_ProvideBuildConfigProviderFactory implements Factory<BuildConfigProvider> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideBuildConfigProviderFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public BuildConfigProvider get() {
    // Without other dependencies, the result depends only on the module instance given to the
    // constructor.
    return provideBuildConfigProvider(module);
  }

  public static ApplicationModule_ProvideBuildConfigProviderFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideBuildConfigProviderFactory(module);
  }

  public static BuildConfigProvider provideBuildConfigProvider(ApplicationModule instance) {
    // A null return from the module is reported as a NullPointerException instead of being passed
    // on.
    return Preconditions.checkNotNullFromProvides(instance.provideBuildConfigProvider());
  }
}
