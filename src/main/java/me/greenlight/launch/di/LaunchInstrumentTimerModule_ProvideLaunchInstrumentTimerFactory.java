/*
 * Supplies the LaunchInstrumentationTimer by passing Settings to the provide method of the
 * singleton module object. No module instance is stored, because the static provide method reaches
 * the module through its INSTANCE field. get resolves Settings anew on each call, and this factory
 * caches nothing.
 */
package me.greenlight.launch.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.launch.LaunchInstrumentationTimer;
import me.greenlight.platform.arch.settings.Settings;

public final class LaunchInstrumentTimerModule_ProvideLaunchInstrumentTimerFactory implements Factory<LaunchInstrumentationTimer> {
  private final Provider<Settings> settingsProvider;

  public LaunchInstrumentTimerModule_ProvideLaunchInstrumentTimerFactory(
      Provider<Settings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public LaunchInstrumentationTimer get() {
    return provideLaunchInstrumentTimer(settingsProvider.get());
  }

  public static LaunchInstrumentTimerModule_ProvideLaunchInstrumentTimerFactory create(
      Provider<Settings> settingsProvider) {
    return new LaunchInstrumentTimerModule_ProvideLaunchInstrumentTimerFactory(settingsProvider);
  }

  public static LaunchInstrumentationTimer provideLaunchInstrumentTimer(Settings settings) {
    // Rejects a null result from the module by throwing an exception.
    return Preconditions.checkNotNullFromProvides(LaunchInstrumentTimerModule.INSTANCE.provideLaunchInstrumentTimer(settings));
  }
}
