package me.greenlight.safety.crashdetection.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.safety.crashdetection.config.CrashDetectionSystemSettingsChecker;

public final class CrashDetectionModule_ProvideCrashDetectionSystemCheckerFactory implements Factory<CrashDetectionSystemSettingsChecker> {
  private final CrashDetectionModule module;

  private final Provider<Context> contextProvider;

  public CrashDetectionModule_ProvideCrashDetectionSystemCheckerFactory(CrashDetectionModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CrashDetectionSystemSettingsChecker get() {
    return provideCrashDetectionSystemChecker(module, contextProvider.get());
  }

  public static CrashDetectionModule_ProvideCrashDetectionSystemCheckerFactory create(CrashDetectionModule module, Provider<Context> contextProvider) {
    return new CrashDetectionModule_ProvideCrashDetectionSystemCheckerFactory(module, contextProvider);
  }

  public static CrashDetectionSystemSettingsChecker provideCrashDetectionSystemChecker(CrashDetectionModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideCrashDetectionSystemChecker(context));
  }
}
