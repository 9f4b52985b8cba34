/*
 * Dagger factory for the installation id String. Each get() pulls the GreenlightApplication from
 * its provider and hands it to the AppModule, which returns the id.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.GreenlightApplication;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_InstallationIdFactory implements Factory<String> {
  private final AppModule module;

  private final Provider<GreenlightApplication> applicationProvider;

  public AppModule_InstallationIdFactory(AppModule module,
      Provider<GreenlightApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public String get() {
    // The application is resolved before the module is called. If the provider throws, the module
    // never runs.
    return installationId(module, applicationProvider.get());
  }

  public static AppModule_InstallationIdFactory create(AppModule module,
      Provider<GreenlightApplication> applicationProvider) {
    return new AppModule_InstallationIdFactory(module, applicationProvider);
  }

  public static String installationId(AppModule instance, GreenlightApplication application) {
    // A null id from the module raises NullPointerException with this message, so callers only
    // ever see a non-null String.
    return Preconditions.checkNotNull(instance.installationId(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
