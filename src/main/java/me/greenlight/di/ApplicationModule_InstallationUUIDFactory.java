/*
 * Produces a String by calling ApplicationModule.installationUUID with a Context from its
 * provider. get() reads the context and calls the module on every call, and this class holds no
 * copy of the result.
 */
package me.greenlight.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_InstallationUUIDFactory implements Factory<String> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_InstallationUUIDFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // Whether repeated calls give the same string depends only on the module method, because
    // nothing is cached here.
    return installationUUID(module, contextProvider.get());
  }

  public static ApplicationModule_InstallationUUIDFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_InstallationUUIDFactory(module, contextProvider);
  }

  public static String installationUUID(ApplicationModule instance, Context context) {
    // A null result from the module is rejected with a NullPointerException by
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.installationUUID(context));
  }
}
