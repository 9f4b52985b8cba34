/*
 * Builds the v2 AccessTokenVault from SharedPreferences and a logger through
 * AuthenticationModule.V2.INSTANCE. Both the v2 authenticator factory and the top-level
 * authenticator factory take an AccessTokenVault provider, and this vault type is what they
 * receive.
 */
package me.greenlight.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.authentication.v2.AccessTokenVault;
import me.greenlight.platform.foundation.log.Logger;

public final class AuthenticationModule_V2_ProvideAccessTokenVaultFactory implements Factory<AccessTokenVault> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Logger> loggerProvider;

  public AuthenticationModule_V2_ProvideAccessTokenVaultFactory(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Logger> loggerProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AccessTokenVault get() {
    // Both inputs are resolved per call. This factory keeps no vault instance, so any sharing
    // depends on the providers passed in.
    return provideAccessTokenVault(sharedPreferencesProvider.get(), loggerProvider.get());
  }

  public static AuthenticationModule_V2_ProvideAccessTokenVaultFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Logger> loggerProvider) {
    return new AuthenticationModule_V2_ProvideAccessTokenVaultFactory(sharedPreferencesProvider, loggerProvider);
  }

  public static AccessTokenVault provideAccessTokenVault(SharedPreferences sharedPreferences,
      Logger logger) {
    return Preconditions.checkNotNullFromProvides(AuthenticationModule.V2.INSTANCE.provideAccessTokenVault(sharedPreferences, logger));
  }
}
