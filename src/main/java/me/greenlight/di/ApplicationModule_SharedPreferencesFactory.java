/*
 * Dagger factory that supplies SharedPreferences straight from the ApplicationModule. Unlike the
 * AppModule variant, no application object is passed in.
 */
package me.greenlight.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_SharedPreferencesFactory implements Factory<SharedPreferences> {
  private final ApplicationModule module;

  public ApplicationModule_SharedPreferencesFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    // Each call goes back to the module, so this factory adds no caching of its own.
    return sharedPreferences(module);
  }

  public static ApplicationModule_SharedPreferencesFactory create(ApplicationModule module) {
    return new ApplicationModule_SharedPreferencesFactory(module);
  }

  public static SharedPreferences sharedPreferences(ApplicationModule instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.sharedPreferences(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
