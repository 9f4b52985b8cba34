/*
 * Supplies SharedPreferences from the provideSharedPreferences method of a
 * SharedPreferencesModule. get first takes a Context from the held applicationContextProvider,
 * then the static method passes it to the module. Nothing is cached here, so each get asks for a
 * Context and calls the module again; whether callers share one instance depends on the module.
 */
package me.greenlight.learn.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferencesModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final SharedPreferencesModule module;

  private final Provider<Context> applicationContextProvider;

  public SharedPreferencesModule_ProvideSharedPreferencesFactory(SharedPreferencesModule module,
      Provider<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module, applicationContextProvider.get());
  }

  public static SharedPreferencesModule_ProvideSharedPreferencesFactory create(
      SharedPreferencesModule module, Provider<Context> applicationContextProvider) {
    return new SharedPreferencesModule_ProvideSharedPreferencesFactory(module, applicationContextProvider);
  }

  public static SharedPreferences provideSharedPreferences(SharedPreferencesModule instance,
      Context applicationContext) {
    // A null from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(applicationContext));
  }
}
