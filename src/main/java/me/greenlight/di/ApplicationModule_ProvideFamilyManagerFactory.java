/*
 * Supplies a FamilyManager by passing a SharedPreferences instance, taken from its provider, to
 * ApplicationModule.provideFamilyManager. Each get() fetches the preferences and calls the module
 * again. The static provideFamilyManager does the same for a caller that already holds the
 * preferences.
 */
package me.greenlight.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.refresh.family.FamilyManager;

public final class ApplicationModule_ProvideFamilyManagerFactory implements Factory<FamilyManager> {
  private final ApplicationModule module;

  /**
   * Yields the SharedPreferences given to the module, read anew on each get().
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ApplicationModule_ProvideFamilyManagerFactory(ApplicationModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public FamilyManager get() {
    // Nothing is cached here, so every call yields whatever the module returns for the current
    // preferences value.
    return provideFamilyManager(module, sharedPreferencesProvider.get());
  }

  public static ApplicationModule_ProvideFamilyManagerFactory create(ApplicationModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ApplicationModule_ProvideFamilyManagerFactory(module, sharedPreferencesProvider);
  }

  public static FamilyManager provideFamilyManager(ApplicationModule instance,
      SharedPreferences sharedPreferences) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFamilyManager(sharedPreferences));
  }
}
