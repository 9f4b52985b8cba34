package me.greenlight.safety.crashdetection.di;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.AppNotificationSender;
import me.greenlight.platform.foundation.log.Logger;
import me.greenlight.safety.core.toggle.SafetyFeatureToggle;
import me.greenlight.safety.crashdetection.config.CrashDetectionEvents;
import me.greenlight.safety.crashdetection.config.CrashDetectionNotificationManager;
import me.greenlight.safety.crashdetection.config.CrashDetectionSettings;
import me.greenlight.safety.crashdetection.config.CrashDetectionSystemSettingsChecker;
import me.greenlight.safety.crashdetection.data.model.CrashDetectionApi;

public final class CrashDetectionModule_ProvideNotificationFactory implements Factory<CrashDetectionNotificationManager> {
  private final CrashDetectionModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppNotificationSender> appNotificationSenderProvider;

  private final Provider<SchedulersProvider> schedulersProviderProvider;

  private final Provider<CrashDetectionEvents> crashDetectionEventsProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<CrashDetectionSettings> settingsProvider;

  private final Provider<CrashDetectionSystemSettingsChecker> systemCheckerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Settings> appSettingsProvider;

  private final Provider<NotificationManagerCompat> notificationManagerProvider;

  private final Provider<SafetyFeatureToggle> safetyFeatureToggleProvider;

  private final Provider<CrashDetectionApi> crashDetectionApiProvider;

  public CrashDetectionModule_ProvideNotificationFactory(CrashDetectionModule module, Provider<Context> contextProvider, Provider<AppNotificationSender> appNotificationSenderProvider, Provider<SchedulersProvider> schedulersProviderProvider, Provider<CrashDetectionEvents> crashDetectionEventsProvider, Provider<Analytics> analyticsProvider, Provider<CrashDetectionSettings> settingsProvider, Provider<CrashDetectionSystemSettingsChecker> systemCheckerProvider, Provider<Logger> loggerProvider, Provider<Settings> appSettingsProvider, Provider<NotificationManagerCompat> notificationManagerProvider, Provider<SafetyFeatureToggle> safetyFeatureToggleProvider, Provider<CrashDetectionApi> crashDetectionApiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appNotificationSenderProvider = appNotificationSenderProvider;
    this.schedulersProviderProvider = schedulersProviderProvider;
    this.crashDetectionEventsProvider = crashDetectionEventsProvider;
    this.analyticsProvider = analyticsProvider;
    this.settingsProvider = settingsProvider;
    this.systemCheckerProvider = systemCheckerProvider;
    this.loggerProvider = loggerProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.safetyFeatureToggleProvider = safetyFeatureToggleProvider;
    this.crashDetectionApiProvider = crashDetectionApiProvider;
  }

  @Override
  public CrashDetectionNotificationManager get() {
    return provideNotification(module, contextProvider.get(), appNotificationSenderProvider.get(), schedulersProviderProvider.get(), crashDetectionEventsProvider.get(), analyticsProvider.get(), settingsProvider.get(), systemCheckerProvider.get(), loggerProvider.get(), appSettingsProvider.get(), notificationManagerProvider.get(), safetyFeatureToggleProvider.get(), crashDetectionApiProvider.get());
  }

  public static CrashDetectionModule_ProvideNotificationFactory create(CrashDetectionModule module, Provider<Context> contextProvider, Provider<AppNotificationSender> appNotificationSenderProvider, Provider<SchedulersProvider> schedulersProviderProvider, Provider<CrashDetectionEvents> crashDetectionEventsProvider, Provider<Analytics> analyticsProvider, Provider<CrashDetectionSettings> settingsProvider, Provider<CrashDetectionSystemSettingsChecker> systemCheckerProvider, Provider<Logger> loggerProvider, Provider<Settings> appSettingsProvider, Provider<NotificationManagerCompat> notificationManagerProvider, Provider<SafetyFeatureToggle> safetyFeatureToggleProvider, Provider<CrashDetectionApi> crashDetectionApiProvider) {
    return new CrashDetectionModule_ProvideNotificationFactory(module, contextProvider, appNotificationSenderProvider, schedulersProviderProvider, crashDetectionEventsProvider, analyticsProvider, settingsProvider, systemCheckerProvider, loggerProvider, appSettingsProvider, notificationManagerProvider, safetyFeatureToggleProvider, crashDetectionApiProvider);
  }

  public static CrashDetectionNotificationManager provideNotification(CrashDetectionModule instance, Context context, AppNotificationSender appNotificationSender, SchedulersProvider schedulersProvider, CrashDetectionEvents crashDetectionEvents, Analytics analytics, CrashDetectionSettings settings, CrashDetectionSystemSettingsChecker systemChecker, Logger logger, Settings appSettings, NotificationManagerCompat notificationManager, SafetyFeatureToggle safetyFeatureToggle, CrashDetectionApi crashDetectionApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotification(context, appNotificationSender, schedulersProvider, crashDetectionEvents, analytics, settings, systemChecker, logger, appSettings, notificationManager, safetyFeatureToggle, crashDetectionApi));
  }
}
