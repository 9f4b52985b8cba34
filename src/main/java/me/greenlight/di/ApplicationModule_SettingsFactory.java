/*
 * Supplies Settings by resolving an Android Context and a CredentialsStorage and passing both to
 * the module's settings method. Both providers are stored at construction and resolved only inside
 * get(), Context first and then CredentialsStorage. Each get() call runs the module method again.
 */
package me.greenlight.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.arch.auth.credentials.CredentialsStorage;
import me.greenlight.platform.arch.settings.Settings;

public final class ApplicationModule_SettingsFactory implements Factory<Settings> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CredentialsStorage> credentialsStorageProvider;

  public ApplicationModule_SettingsFactory(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<CredentialsStorage> credentialsStorageProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.credentialsStorageProvider = credentialsStorageProvider;
  }

  @Override
  public Settings get() {
    // If resolving the Context throws, CredentialsStorage is never requested and no Settings is
    // built.
    return settings(module, contextProvider.get(), credentialsStorageProvider.get());
  }

  public static ApplicationModule_SettingsFactory create(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<CredentialsStorage> credentialsStorageProvider) {
    return new ApplicationModule_SettingsFactory(module, contextProvider, credentialsStorageProvider);
  }

  public static Settings settings(ApplicationModule instance, Context context,
      CredentialsStorage credentialsStorage) {
    // checkNotNullFromProvides turns a null result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.settings(context, credentialsStorage));
  }
}
