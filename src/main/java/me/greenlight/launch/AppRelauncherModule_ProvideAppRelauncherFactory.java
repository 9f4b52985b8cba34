/*
 * Adapts AppRelauncherModule's provideAppRelauncher method into a Factory<AppRelauncher>. That
 * method is an instance method, so the factory keeps the module object alongside a Context
 * provider. Each get() resolves a Context, calls the module and rejects a null result through
 * checkNotNullFromProvides. Nothing is cached, so every get() call invokes the module again.
 */
package me.greenlight.launch;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.refresh.AppRelauncher;

public final class AppRelauncherModule_ProvideAppRelauncherFactory implements Factory<AppRelauncher> {
  private final AppRelauncherModule module;

  private final Provider<Context> contextProvider;

  public AppRelauncherModule_ProvideAppRelauncherFactory(AppRelauncherModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppRelauncher get() {
    return provideAppRelauncher(module, contextProvider.get());
  }

  public static AppRelauncherModule_ProvideAppRelauncherFactory create(AppRelauncherModule module,
      Provider<Context> contextProvider) {
    return new AppRelauncherModule_ProvideAppRelauncherFactory(module, contextProvider);
  }

  public static AppRelauncher provideAppRelauncher(AppRelauncherModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppRelauncher(context));
  }
}
