/*
 * Builds the SharedPreferences binding by passing a Context and an existing SharedPreferences to
 * SecurityModule.provideEncryptedSharedPreferences. Both values are fetched from providers on each
 * get. The module's result is returned as it is after a null check, so whether the incoming
 * preferences are wrapped, replaced or reused is decided by the module alone.
 */
package me.greenlight.security.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecurityModule_ProvideEncryptedSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final SecurityModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> securePrefsProvider;

  public SecurityModule_ProvideEncryptedSharedPreferencesFactory(SecurityModule module,
      Provider<Context> contextProvider, Provider<SharedPreferences> securePrefsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.securePrefsProvider = securePrefsProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context is resolved before securePrefs, and both are resolved again on every call,
    // because this factory keeps no instance.
    return provideEncryptedSharedPreferences(module, contextProvider.get(), securePrefsProvider.get());
  }

  public static SecurityModule_ProvideEncryptedSharedPreferencesFactory create(
      SecurityModule module, Provider<Context> contextProvider,
      Provider<SharedPreferences> securePrefsProvider) {
    return new SecurityModule_ProvideEncryptedSharedPreferencesFactory(module, contextProvider, securePrefsProvider);
  }

  public static SharedPreferences provideEncryptedSharedPreferences(SecurityModule instance,
      Context context, SharedPreferences securePrefs) {
    // A null from the module method raises NullPointerException here rather than reaching
    // consumers of the binding.
    return Preconditions.checkNotNullFromProvides(instance.provideEncryptedSharedPreferences(context, securePrefs));
  }
}
