/*
 * Dagger factory for SharedPreferences. get() resolves the GreenlightApplication from its
 * provider, then asks the AppModule for preferences built from it.
 */
package me.greenlight.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.GreenlightApplication;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_PreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  private final Provider<GreenlightApplication> applicationProvider;

  public AppModule_PreferencesFactory(AppModule module,
      Provider<GreenlightApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    // No instance is kept here. Each call repeats both the provider lookup and the module call, so
    // any reuse depends on what the module returns.
    return preferences(module, applicationProvider.get());
  }

  public static AppModule_PreferencesFactory create(AppModule module,
      Provider<GreenlightApplication> applicationProvider) {
    return new AppModule_PreferencesFactory(module, applicationProvider);
  }

  public static SharedPreferences preferences(AppModule instance,
      GreenlightApplication application) {
    // Throws NullPointerException with this message when the module yields null, rather than
    // returning it.
    return Preconditions.checkNotNull(instance.preferences(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
