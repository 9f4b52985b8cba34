/*
 * Supplies an AppLaunchManager to Dagger by calling RefreshModule.provideAppLaunchManager, which
 * takes no arguments, so the module is the only dependency.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.refresh.AppLaunchManager;

public final class RefreshModule_ProvideAppLaunchManagerFactory implements Factory<AppLaunchManager> {
  private final RefreshModule module;

  public RefreshModule_ProvideAppLaunchManagerFactory(RefreshModule module) {
    this.module = module;
  }

  @Override
  public AppLaunchManager get() {
    // Each call asks the module again; sharing one manager depends on how this binding is scoped.
    return provideAppLaunchManager(module);
  }

  public static RefreshModule_ProvideAppLaunchManagerFactory create(RefreshModule module) {
    return new RefreshModule_ProvideAppLaunchManagerFactory(module);
  }

  public static AppLaunchManager provideAppLaunchManager(RefreshModule module) {
    // A null AppLaunchManager from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideAppLaunchManager());
  }
}
