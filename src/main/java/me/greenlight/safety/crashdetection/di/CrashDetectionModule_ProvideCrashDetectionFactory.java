package me.greenlight.safety.crashdetection.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.safety.crashdetection.config.CrashDetection;
import me.greenlight.safety.crashdetection.config.CrashDetectionCredentials;
import me.greenlight.safety.crashdetection.config.CrashDetectionNotificationManager;
import me.greenlight.safety.crashdetection.config.CrashDetectionPermissionRequirement;
import me.greenlight.safety.crashdetection.config.CrashDetectionSettings;

public final class CrashDetectionModule_ProvideCrashDetectionFactory implements Factory<CrashDetection> {
  private final CrashDetectionModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CrashDetectionNotificationManager> notificationManagerProvider;

  private final Provider<CrashDetectionSettings> settingsProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<CrashDetectionCredentials> crashDetectionCredentialsProvider;

  private final Provider<FeatureToggleProvider> featureToggleProviderProvider;

  private final Provider<CrashDetectionPermissionRequirement> permissionRequirementProvider;

  public CrashDetectionModule_ProvideCrashDetectionFactory(CrashDetectionModule module, Provider<Context> contextProvider, Provider<CrashDetectionNotificationManager> notificationManagerProvider, Provider<CrashDetectionSettings> settingsProvider, Provider<Analytics> analyticsProvider, Provider<CrashDetectionCredentials> crashDetectionCredentialsProvider, Provider<FeatureToggleProvider> featureToggleProviderProvider, Provider<CrashDetectionPermissionRequirement> permissionRequirementProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.settingsProvider = settingsProvider;
    this.analyticsProvider = analyticsProvider;
    this.crashDetectionCredentialsProvider = crashDetectionCredentialsProvider;
    this.featureToggleProviderProvider = featureToggleProviderProvider;
    this.permissionRequirementProvider = permissionRequirementProvider;
  }

  @Override
  public CrashDetection get() {
    return provideCrashDetection(module, contextProvider.get(), notificationManagerProvider.get(), settingsProvider.get(), analyticsProvider.get(), crashDetectionCredentialsProvider.get(), featureToggleProviderProvider.get(), permissionRequirementProvider.get());
  }

  public static CrashDetectionModule_ProvideCrashDetectionFactory create(CrashDetectionModule module, Provider<Context> contextProvider, Provider<CrashDetectionNotificationManager> notificationManagerProvider, Provider<CrashDetectionSettings> settingsProvider, Provider<Analytics> analyticsProvider, Provider<CrashDetectionCredentials> crashDetectionCredentialsProvider, Provider<FeatureToggleProvider> featureToggleProviderProvider, Provider<CrashDetectionPermissionRequirement> permissionRequirementProvider) {
    return new CrashDetectionModule_ProvideCrashDetectionFactory(module, contextProvider, notificationManagerProvider, settingsProvider, analyticsProvider, crashDetectionCredentialsProvider, featureToggleProviderProvider, permissionRequirementProvider);
  }

  public static CrashDetection provideCrashDetection(CrashDetectionModule instance, Context context, CrashDetectionNotificationManager notificationManager, CrashDetectionSettings settings, Analytics analytics, CrashDetectionCredentials crashDetectionCredentials, FeatureToggleProvider featureToggleProvider, CrashDetectionPermissionRequirement permissionRequirement) {
    return Preconditions.checkNotNullFromProvides(instance.provideCrashDetection(context, notificationManager, settings, analytics, crashDetectionCredentials, featureToggleProvider, permissionRequirement));
  }
}
