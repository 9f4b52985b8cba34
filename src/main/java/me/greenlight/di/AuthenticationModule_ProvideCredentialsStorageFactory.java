/*
 * Builds CredentialsStorage from SharedPreferences and Analytics by delegating to
 * AuthenticationModule.INSTANCE.provideCredentialsStorage. get() resolves both providers on every
 * call, and the static method turns a null result into an exception.
 */
package me.greenlight.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.arch.auth.credentials.CredentialsStorage;
import me.greenlight.platform.foundation.Analytics;

public final class AuthenticationModule_ProvideCredentialsStorageFactory implements Factory<CredentialsStorage> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Analytics> analyticsProvider;

  public AuthenticationModule_ProvideCredentialsStorageFactory(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Analytics> analyticsProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CredentialsStorage get() {
    // Both dependencies are resolved here, before the module method runs, so a failure inside
    // either provider surfaces from this get() call.
    return provideCredentialsStorage(sharedPreferencesProvider.get(), analyticsProvider.get());
  }

  public static AuthenticationModule_ProvideCredentialsStorageFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Analytics> analyticsProvider) {
    return new AuthenticationModule_ProvideCredentialsStorageFactory(sharedPreferencesProvider, analyticsProvider);
  }

  public static CredentialsStorage provideCredentialsStorage(SharedPreferences sharedPreferences,
      Analytics analytics) {
    return Preconditions.checkNotNullFromProvides(AuthenticationModule.INSTANCE.provideCredentialsStorage(sharedPreferences, analytics));
  }
}
