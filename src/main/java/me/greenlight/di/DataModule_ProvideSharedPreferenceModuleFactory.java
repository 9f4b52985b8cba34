/*
 * Supplies the SharedPreferences binding. Each get fetches an Android Context from its provider
 * and passes it to DataModule.provideSharedPreferenceModule, whose result is checked for null.
 */
package me.greenlight.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideSharedPreferenceModuleFactory implements Factory<SharedPreferences> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvideSharedPreferenceModuleFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context is requested on every call rather than captured at construction, so whatever the
    // provider returns at that moment is used.
    return provideSharedPreferenceModule(module, contextProvider.get());
  }

  public static DataModule_ProvideSharedPreferenceModuleFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvideSharedPreferenceModuleFactory(module, contextProvider);
  }

  public static SharedPreferences provideSharedPreferenceModule(DataModule instance,
      Context context) {
    // A null SharedPreferences from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferenceModule(context));
  }
}
