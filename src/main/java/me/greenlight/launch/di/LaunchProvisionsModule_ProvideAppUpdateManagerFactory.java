/*
 * Supplies the Play Core AppUpdateManager from the held module and a Context taken from the
 * provider. Each get call resolves the Context and calls the module's provide method again. This
 * factory keeps no manager instance of its own.
 */
package me.greenlight.launch.di;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LaunchProvisionsModule_ProvideAppUpdateManagerFactory implements Factory<AppUpdateManager> {
  private final LaunchProvisionsModule module;

  private final Provider<Context> contextProvider;

  public LaunchProvisionsModule_ProvideAppUpdateManagerFactory(LaunchProvisionsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppUpdateManager get() {
    return provideAppUpdateManager(module, contextProvider.get());
  }

  public static LaunchProvisionsModule_ProvideAppUpdateManagerFactory create(
      LaunchProvisionsModule module, Provider<Context> contextProvider) {
    return new LaunchProvisionsModule_ProvideAppUpdateManagerFactory(module, contextProvider);
  }

  public static AppUpdateManager provideAppUpdateManager(LaunchProvisionsModule instance,
      Context context) {
    // Throws if the module returns a null manager, so callers never receive null from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideAppUpdateManager(context));
  }
}
