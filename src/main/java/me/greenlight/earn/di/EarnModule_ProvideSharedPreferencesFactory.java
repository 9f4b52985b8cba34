/*
 * Supplies Android SharedPreferences from EarnModule.provideSharedPreferences, which takes no
 * arguments. get() forwards to the static provideSharedPreferences.
 */
package me.greenlight.earn.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EarnModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final EarnModule module;

  public EarnModule_ProvideSharedPreferencesFactory(EarnModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    // The module is asked again on each call.
    return provideSharedPreferences(module);
  }

  public static EarnModule_ProvideSharedPreferencesFactory create(EarnModule module) {
    return new EarnModule_ProvideSharedPreferencesFactory(module);
  }

  public static SharedPreferences provideSharedPreferences(EarnModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module yields null, so injected
    // preferences are never null.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences());
  }
}
