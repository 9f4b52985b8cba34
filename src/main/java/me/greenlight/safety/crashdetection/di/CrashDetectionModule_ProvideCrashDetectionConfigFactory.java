package me.greenlight.safety.crashdetection.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.safety.crashdetection.config.CrashDetectionConfig;
import me.greenlight.safety.crashdetection.util.activity.CrashDetectionActivityLifecycleCallbacks;

public final class CrashDetectionModule_ProvideCrashDetectionConfigFactory implements Factory<CrashDetectionConfig> {
  private final CrashDetectionModule module;

  private final Provider<CrashDetectionActivityLifecycleCallbacks> crashDetectionActivityLifecycleCallbacksProvider;

  public CrashDetectionModule_ProvideCrashDetectionConfigFactory(CrashDetectionModule module, Provider<CrashDetectionActivityLifecycleCallbacks> crashDetectionActivityLifecycleCallbacksProvider) {
    this.module = module;
    this.crashDetectionActivityLifecycleCallbacksProvider = crashDetectionActivityLifecycleCallbacksProvider;
  }

  @Override
  public CrashDetectionConfig get() {
    return provideCrashDetectionConfig(module, crashDetectionActivityLifecycleCallbacksProvider.get());
  }

  public static CrashDetectionModule_ProvideCrashDetectionConfigFactory create(CrashDetectionModule module, Provider<CrashDetectionActivityLifecycleCallbacks> crashDetectionActivityLifecycleCallbacksProvider) {
    return new CrashDetectionModule_ProvideCrashDetectionConfigFactory(module, crashDetectionActivityLifecycleCallbacksProvider);
  }

  public static CrashDetectionConfig provideCrashDetectionConfig(CrashDetectionModule instance, CrashDetectionActivityLifecycleCallbacks crashDetectionActivityLifecycleCallbacks) {
    return Preconditions.checkNotNullFromProvides(instance.provideCrashDetectionConfig(crashDetectionActivityLifecycleCallbacks));
  }
}
