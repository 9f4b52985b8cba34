package me.greenlight.safety.crashdetection.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.safety.crashdetection.config.CrashDetectionSettings;

public final class CrashDetectionModule_ProvideCrashDetectionSharedPreferencesFactory implements Factory<CrashDetectionSettings> {
  private final CrashDetectionModule module;

  private final Provider<Settings> settingsProvider;

  public CrashDetectionModule_ProvideCrashDetectionSharedPreferencesFactory(CrashDetectionModule module, Provider<Settings> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public CrashDetectionSettings get() {
    return provideCrashDetectionSharedPreferences(module, settingsProvider.get());
  }

  public static CrashDetectionModule_ProvideCrashDetectionSharedPreferencesFactory create(CrashDetectionModule module, Provider<Settings> settingsProvider) {
    return new CrashDetectionModule_ProvideCrashDetectionSharedPreferencesFactory(module, settingsProvider);
  }

  public static CrashDetectionSettings provideCrashDetectionSharedPreferences(CrashDetectionModule instance, Settings settings) {
    return Preconditions.checkNotNullFromProvides(instance.provideCrashDetectionSharedPreferences(settings));
  }
}
