/*
 * Builds MiniGameSegmentViewModel instances from two providers, one for a SchedulersProvider and
 * one for SharedPreferences. get resolves both providers, schedulers first, and passes the results
 * to newInstance, which runs the constructor. newInstance can also be called alone with values
 * already in hand.
 */
package me.greenlight.learn.ui.segment.minigame;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;

public final class MiniGameSegmentViewModel_Factory implements Factory<MiniGameSegmentViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public MiniGameSegmentViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.schedulersProvider = schedulersProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public MiniGameSegmentViewModel get() {
    // Both providers are asked again on every get, so whether view models share these objects
    // depends on how the providers are bound.
    return newInstance(schedulersProvider.get(), sharedPreferencesProvider.get());
  }

  public static MiniGameSegmentViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MiniGameSegmentViewModel_Factory(schedulersProvider, sharedPreferencesProvider);
  }

  public static MiniGameSegmentViewModel newInstance(SchedulersProvider schedulersProvider,
      SharedPreferences sharedPreferences) {
    return new MiniGameSegmentViewModel(schedulersProvider, sharedPreferences);
  }
}
