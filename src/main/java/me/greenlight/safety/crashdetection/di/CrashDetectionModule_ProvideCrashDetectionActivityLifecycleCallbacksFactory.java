package me.greenlight.safety.crashdetection.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.safety.core.providers.FamilyPlanProvider;
import me.greenlight.safety.crashdetection.config.CrashDetection;
import me.greenlight.safety.crashdetection.config.CrashDetectionCredentials;
import me.greenlight.safety.crashdetection.util.activity.CrashDetectionActivityLifecycleCallbacks;

public final class CrashDetectionModule_ProvideCrashDetectionActivityLifecycleCallbacksFactory implements Factory<CrashDetectionActivityLifecycleCallbacks> {
  private final CrashDetectionModule module;

  private final Provider<CrashDetectionCredentials> crashDetectionCredentialsProvider;

  private final Provider<CrashDetection> crashDetectionProvider;

  private final Provider<FamilyPlanProvider> familyPlanProviderProvider;

  public CrashDetectionModule_ProvideCrashDetectionActivityLifecycleCallbacksFactory(CrashDetectionModule module, Provider<CrashDetectionCredentials> crashDetectionCredentialsProvider, Provider<CrashDetection> crashDetectionProvider, Provider<FamilyPlanProvider> familyPlanProviderProvider) {
    this.module = module;
    this.crashDetectionCredentialsProvider = crashDetectionCredentialsProvider;
    this.crashDetectionProvider = crashDetectionProvider;
    this.familyPlanProviderProvider = familyPlanProviderProvider;
  }

  @Override
  public CrashDetectionActivityLifecycleCallbacks get() {
    return provideCrashDetectionActivityLifecycleCallbacks(module, crashDetectionCredentialsProvider.get(), crashDetectionProvider.get(), familyPlanProviderProvider.get());
  }

  public static CrashDetectionModule_ProvideCrashDetectionActivityLifecycleCallbacksFactory create(CrashDetectionModule module, Provider<CrashDetectionCredentials> crashDetectionCredentialsProvider, Provider<CrashDetection> crashDetectionProvider, Provider<FamilyPlanProvider> familyPlanProviderProvider) {
    return new CrashDetectionModule_ProvideCrashDetectionActivityLifecycleCallbacksFactory(module, crashDetectionCredentialsProvider, crashDetectionProvider, familyPlanProviderProvider);
  }

  public static CrashDetectionActivityLifecycleCallbacks provideCrashDetectionActivityLifecycleCallbacks(CrashDetectionModule instance, CrashDetectionCredentials crashDetectionCredentials, CrashDetection crashDetection, FamilyPlanProvider familyPlanProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideCrashDetectionActivityLifecycleCallbacks(crashDetectionCredentials, crashDetection, familyPlanProvider));
  }
}
