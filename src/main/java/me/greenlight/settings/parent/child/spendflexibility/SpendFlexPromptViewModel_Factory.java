/*
 * Builds SpendFlexPromptViewModel instances from a schedulers provider and a SharedPreferences
 * provider. get takes one value from each provider and passes them to newInstance, which calls the
 * view model constructor. create is a static shorthand for the constructor.
 */
package me.greenlight.settings.parent.child.spendflexibility;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;

public final class SpendFlexPromptViewModel_Factory implements Factory<SpendFlexPromptViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SpendFlexPromptViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.schedulersProvider = schedulersProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SpendFlexPromptViewModel get() {
    // Every get call builds a new view model, reading the schedulers provider first and then the
    // preferences provider.
    return newInstance(schedulersProvider.get(), sharedPreferencesProvider.get());
  }

  public static SpendFlexPromptViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SpendFlexPromptViewModel_Factory(schedulersProvider, sharedPreferencesProvider);
  }

  public static SpendFlexPromptViewModel newInstance(SchedulersProvider schedulers,
      SharedPreferences sharedPreferences) {
    return new SpendFlexPromptViewModel(schedulers, sharedPreferences);
  }
}
