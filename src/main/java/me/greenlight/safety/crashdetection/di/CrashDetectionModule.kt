/*
 * Wires the crash-detection objects into the dependency graph as singletons. The notification
 * manager is built from platform services, settings, a system settings checker and the API. The
 * crash-detection object takes that manager plus credentials, permissions and toggles. The
 * activity lifecycle callbacks take the crash-detection object, and the config takes the
 * callbacks. The graph resolves from the notification manager up to the config, so a new
 * dependency pointing back down this chain would form a cycle.
 */
package me.greenlight.safety.crashdetection.di

import android.content.Context

import androidx.core.app.NotificationManagerCompat

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.AppNotificationSender
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.foundation.log.Logger
import me.greenlight.safety.core.providers.FamilyPlanProvider
import me.greenlight.safety.core.toggle.SafetyFeatureToggle
import me.greenlight.safety.crashdetection.config.CrashDetection
import me.greenlight.safety.crashdetection.config.CrashDetectionConfig
import me.greenlight.safety.crashdetection.config.CrashDetectionCredentials
import me.greenlight.safety.crashdetection.config.CrashDetectionEvents
import me.greenlight.safety.crashdetection.config.CrashDetectionNotificationManager
import me.greenlight.safety.crashdetection.config.CrashDetectionPermissionRequirement
import me.greenlight.safety.crashdetection.config.CrashDetectionSettings
import me.greenlight.safety.crashdetection.config.CrashDetectionSystemSettingsChecker
import me.greenlight.safety.crashdetection.data.model.CrashDetectionApi
import me.greenlight.safety.crashdetection.util.activity.CrashDetectionActivityLifecycleCallbacks

@Module
class CrashDetectionModule {

    /**
     * The config holds only the lifecycle callbacks, so requesting it pulls in the whole chain
     * through the crash-detection object.
     */
    @Provides
    @Singleton
    fun provideCrashDetectionConfig(
        crashDetectionActivityLifecycleCallbacks: CrashDetectionActivityLifecycleCallbacks
    ) = CrashDetectionConfig(crashDetectionActivityLifecycleCallbacks)

    /**
     * Despite the function name, the result is a CrashDetectionSettings wrapper over the app
     * Settings. The crash-detection object and the notification manager share this one instance.
     */
    @Provides
    @Singleton
    fun provideCrashDetectionSharedPreferences(
        settings: Settings
    ) = CrashDetectionSettings(settings)

    /**
     * Uses the application context, so the singleton checker does not keep an activity alive.
     */
    @Provides
    @Singleton
    fun provideCrashDetectionSystemChecker(
        @ApplicationContext context: Context
    ) = CrashDetectionSystemSettingsChecker(context)

    /**
     * The credentials object is passed whole, and its SDK key is also passed as a separate
     * argument. The arguments follow the constructor's order, which puts analytics before
     * settings, unlike this function's parameter list.
     */
    @Provides
    @Singleton
    fun provideCrashDetection(
        @ApplicationContext context: Context,
        notificationManager: CrashDetectionNotificationManager,
        settings: CrashDetectionSettings,
        analytics: Analytics,
        crashDetectionCredentials: CrashDetectionCredentials,
        featureToggleProvider: FeatureToggleProvider,
        permissionRequirement: CrashDetectionPermissionRequirement
    ) = CrashDetection(
        context,
        notificationManager,
        analytics,
        settings,
        crashDetectionCredentials,
        permissionRequirement,
        featureToggleProvider,
        crashDetectionCredentials.zendriveSdkKey
    )

    /**
     * Receives the same crash-detection singleton that the config is built around, together with
     * the credentials and the family plan provider.
     */
    @Provides
    @Singleton
    fun provideCrashDetectionActivityLifecycleCallbacks(
        crashDetectionCredentials: CrashDetectionCredentials,
        crashDetection: CrashDetection,
        familyPlanProvider: FamilyPlanProvider
    ) = CrashDetectionActivityLifecycleCallbacks(
        crashDetectionCredentials,
        crashDetection,
        familyPlanProvider
    )

    /**
     * Each dependency is forwarded in the order declared here, including both the crash-detection
     * settings wrapper and the raw app Settings.
     */
    @Provides
    @Singleton
    fun provideNotification(
        @ApplicationContext context: Context,
        appNotificationSender: AppNotificationSender,
        schedulersProvider: SchedulersProvider,
        crashDetectionEvents: CrashDetectionEvents,
        analytics: Analytics,
        settings: CrashDetectionSettings,
        systemChecker: CrashDetectionSystemSettingsChecker,
        logger: Logger,
        appSettings: Settings,
        notificationManager: NotificationManagerCompat,
        safetyFeatureToggle: SafetyFeatureToggle,
        crashDetectionApi: CrashDetectionApi
    ) = CrashDetectionNotificationManager(
        context,
        appNotificationSender,
        schedulersProvider,
        crashDetectionEvents,
        analytics,
        settings,
        systemChecker,
        logger,
        appSettings,
        notificationManager,
        safetyFeatureToggle,
        crashDetectionApi
    )
}
