/*
 * Dagger module that builds app-wide objects, mostly as @Singleton so every injection site shares
 * one instance. Several providers accept a multibound Set contributed by other modules and convert
 * it to a List for an implementation constructor, so those handlers fan out to every contributed
 * delegate. A few bindings are wired to each other here: RegistrationHandler consumes
 * FlushHandler, VendorsStatusManager consumes ServiceUnavailableListener and Settings, and
 * DDConfigurations consumes the "AppName" string.
 */
package me.greenlight.di

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Typeface
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Named
import javax.inject.Singleton
import me.greenlight.AppSchedulersProvider
import me.greenlight.R
import me.greenlight.analytics.behavior.InvestTraitHandler
import me.greenlight.analytics.behavior.InvestTraitHandlerImpl
import me.greenlight.analytics.behavior.PushTokenHandler
import me.greenlight.analytics.behavior.PushTokenHandlerImpl
import me.greenlight.analytics.reporter.SegmentManager
import me.greenlight.app.refresh.util.VendorsStatusManager
import me.greenlight.data.network.ServiceUnavailableListener
import me.greenlight.data.repository.VendorsStatusRepository
import me.greenlight.domain.util.BuildConfigProvider
import me.greenlight.domain.util.BuildConfigProviderImpl
import me.greenlight.domain.util.BuildProvider
import me.greenlight.domain.util.BuildProviderImpl
import me.greenlight.domain.util.FirebaseCrashlyticsProvider
import me.greenlight.domain.util.FirebaseCrashlyticsProviderImpl
import me.greenlight.inappmessaging.IterableInAppMessaging
import me.greenlight.inappmessaging.IterableInAppMessagingImpl
import me.greenlight.platform.analytics.BaseAnalytics
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.arch.settings.SettingsImpl
import me.greenlight.platform.authentication.v2.AccessTokenVault
import me.greenlight.platform.datadog.DDConfigurations
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.SessionHandler
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.platform.foundation.log.Logger
import me.greenlight.platform.log.GLLogger
import me.greenlight.platform.refresh.AnonymousIdProvider
import me.greenlight.platform.refresh.InvestAccountIdStore
import me.greenlight.platform.refresh.analytics.FlushHandler
import me.greenlight.platform.refresh.analytics.FlushHandlerImpl
import me.greenlight.platform.refresh.analytics.RegistrationHandler
import me.greenlight.platform.refresh.analytics.RegistrationHandlerImpl
import me.greenlight.platform.refresh.biometric.DeviceAuthentication
import me.greenlight.platform.refresh.biometric.DeviceAuthenticationImpl
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.family.SharedPreferencesFamilyManagerCache
import me.greenlight.platform.riskdata.infra.RiskDataAppInfoProvider
import me.greenlight.platform.sessionhandler.SessionHandlerImpl
import me.greenlight.platform.timber.TimberLogHandler
import me.greenlight.safety.SafetyActivityLifecycleCallbacks
import me.greenlight.safety.SafetyRepository
import me.greenlight.safety.core.feature.SafetyFeatureStatusReporter
import me.greenlight.safety.core.preferences.SafetySharedPreferences
import me.greenlight.safety.drivinginsights.update.UpdateTripsUseCase
import me.greenlight.safety.familylocationsharing.requestlocation.LocationTrackingManager
import me.greenlight.safety.profile.repository.SafetyProfileRepository
import me.greenlight.util.FileLoggingTree
import me.greenlight.util.Installation

@Module
class ApplicationModule {

    /**
     * Unscoped, so each injection calls Installation.id again; "device_uuid" below uses the same
     * call, so both named strings get whatever Installation.id returns for the application
     * context.
     */
    @Provides
    @Named("installation_uuid")
    fun installationUUID(@ApplicationContext context: Context): String {
        return Installation.id(context)
    }

    @Provides
    @Named("device_uuid")
    fun deviceUUID(@ApplicationContext context: Context): String {
        return Installation.id(context)
    }

    /**
     * The "encrypted_shared_prefs" SharedPreferences is bound elsewhere; being a singleton, one
     * DeviceAuthentication owns its reads and writes to that store.
     */
    @Provides
    @Singleton
    fun deviceAuthentication(
        @ApplicationContext context: Context,
        schedulersProvider: SchedulersProvider,
        @Named("encrypted_shared_prefs") secureSharedPreferences: SharedPreferences
    ): DeviceAuthentication {
        return DeviceAuthenticationImpl(
            context,
            schedulersProvider,
            secureSharedPreferences
        )
    }

    @Provides
    @Singleton
    fun settings(
        @ApplicationContext context: Context,
        credentialsStorage: CredentialsStorage
    ): Settings {
        return SettingsImpl(
            context, credentialsStorage
        )
    }

    /**
     * Singleton scope means the font file is read from assets once; Typeface.createFromAsset
     * throws at first injection if the asset path cannot be loaded.
     */
    @Provides
    @Singleton
    @Named("Questrial")
    fun typefaceQuestrial(@ApplicationContext context: Context): Typeface {
        return Typeface.createFromAsset(context.assets, "font/Questrial-Regular.ttf")
    }

    @Provides
    @Singleton
    @Named("SnellRoundhand")
    fun typefaceSnellRoundhandBlackScript(@ApplicationContext context: Context): Typeface {
        return Typeface.createFromAsset(context.assets, "font/SnellRoundhandBlackScript.ttf")
    }

    @Provides
    @Singleton
    fun schedulers(): SchedulersProvider {
        return AppSchedulersProvider()
    }

    @Provides
    @Singleton
    fun providesAnalytics(
        eventConfiguration: BaseAnalytics.EventConfiguration,
    ): Analytics {
        return BaseAnalytics(
            eventConfiguration
        )
    }

    @Provides
    @Singleton
    fun provideLogger(
        handlers: Set<@JvmSuppressWildcards GLLogger.LogHandler>
    ): Logger {
        return GLLogger(handlers)
    }

    /**
     * No new object is created: the singleton SegmentManager is exposed under the
     * AnonymousIdProvider type, so both bindings return the same instance.
     */
    @Provides
    @Singleton
    fun provideAnonymousIdProvider(
        provider: SegmentManager
    ): AnonymousIdProvider {
        return provider
    }

    /**
     * The delegate set is copied into a List because SessionHandlerImpl takes a List; the list
     * order is whatever the set's iteration order is.
     */
    @Provides
    @Singleton
    fun provideSessionManager(
        sessionDelegates: Set<@JvmSuppressWildcards SessionHandlerImpl.SessionDelegate>
    ): SessionHandler {
        return SessionHandlerImpl(sessionDelegates.toList())
    }

    /**
     * No explicit return type, so this is bound only under the inferred concrete type
     * TimberLogHandler, wrapping a FileLoggingTree built from the application context.
     */
    @Provides
    @Singleton
    fun provideTimberLogHandler(
        @ApplicationContext context: Context
    ) = TimberLogHandler(FileLoggingTree(context))

    @Provides
    @Singleton
    fun provideInvestTraitHandler(
        @ApplicationContext
        context: Context
    ): InvestTraitHandler {
        return InvestTraitHandlerImpl(context)
    }

    /**
     * Singleton scope makes this argument-free instance the one store shared by all injection
     * sites.
     */
    @Provides
    @Singleton
    fun provideInvestAccountIdStore(
    ): InvestAccountIdStore {
        return InvestAccountIdStore()
    }

    @Provides
    @Singleton
    fun providePushTokenHandler(
        delegates: Set<@JvmSuppressWildcards PushTokenHandlerImpl.PushTokenRegistrationDelegate>
    ): PushTokenHandler {
        return PushTokenHandlerImpl(delegates.toList())
    }

    /**
     * Dagger resolves FlushHandler through provideFlushHandler below before building this, so
     * registration and flushing share the same FlushHandlerImpl.
     */
    @Provides
    @Singleton
    fun provideRegistrationListener(
        registrationDelegates: Set<@JvmSuppressWildcards RegistrationHandlerImpl.RegistrationDelegate>,
        flushHandler: FlushHandler
    ): RegistrationHandler {
        return RegistrationHandlerImpl(registrationDelegates.toList(), flushHandler)
    }

    @Provides
    @Singleton
    fun provideFlushHandler(
        flushables: Set<@JvmSuppressWildcards FlushHandlerImpl.Flushable>
    ): FlushHandler {
        return FlushHandlerImpl(flushables.toList())
    }

    @Provides
    @Singleton
    fun provideFamilyManager(
        @Named("encrypted_shared_prefs") sharedPreferences: SharedPreferences
    ): FamilyManager {
        return FamilyManager(
            cache = SharedPreferencesFamilyManagerCache(sharedPreferences)
        )
    }

    /**
     * Settings and ServiceUnavailableListener come from this module's singleton providers, so the
     * manager sees the same listener instance injected anywhere else.
     */
    @Provides
    @Singleton
    fun provideVendorsStatusManager(
        settings: Settings,
        vendorsStatusRepository: VendorsStatusRepository,
        serviceUnavailableListener: ServiceUnavailableListener
    ): VendorsStatusManager {
        return VendorsStatusManager(settings, vendorsStatusRepository, serviceUnavailableListener)
    }

    @Provides
    @Singleton
    fun provideServiceUnavailableListener(): ServiceUnavailableListener {
        return ServiceUnavailableListener()
    }

    /**
     * Resolves the app_name string resource once; provideDDConfigurations consumes it as the
     * logger name.
     */
    @Provides
    @Singleton
    @Named("AppName")
    fun provideAppName(@ApplicationContext context: Context): String {
        return context.getString(R.string.app_name)
    }

    /**
     * FirebaseCrashlytics.getInstance() relies on the default FirebaseApp, so this provider fails
     * if it is injected before Firebase has been initialized.
     */
    @Provides
    @Singleton
    fun provideFirebaseCrashlyticsProvider(): FirebaseCrashlyticsProvider {
        return FirebaseCrashlyticsProviderImpl(
            FirebaseCrashlytics.getInstance()
        )
    }

    @Provides
    @Singleton
    fun provideBuildProvider(): BuildProvider {
        return BuildProviderImpl()
    }

    @Provides
    @Singleton
    fun provideBuildConfigProvider(): BuildConfigProvider {
        return BuildConfigProviderImpl()
    }

    @Provides
    @Singleton
    fun provideIterableInAppMessaging(): IterableInAppMessaging {
        return IterableInAppMessagingImpl()
    }

    /**
     * The IdentityProvider comes from another module; the second constructor argument is a fixed
     * string literal.
     */
    @Provides
    @Singleton
    fun provideRiskDataAppInfoProvider(identityProvider: IdentityProvider): RiskDataAppInfoProvider {
        return RiskDataAppInfoProvider(identityProvider, "6.6.0")
    }

    /**
     * Pure pass-through: the eight dependencies are forwarded positionally, so their order here
     * must match the SafetyActivityLifecycleCallbacks constructor parameters.
     */
    @Provides
    @Singleton
    fun provideSafetyActivityLifecycleCallbacks(
        safetyProfileRepository: SafetyProfileRepository,
        safetyFeatureStatusReporter: SafetyFeatureStatusReporter,
        locationTrackingManager: LocationTrackingManager,
        updateTripsUseCase: UpdateTripsUseCase,
        safetySharedPreferences: SafetySharedPreferences,
        safetyRepository: SafetyRepository,
        credentialsStorage: CredentialsStorage,
        accessTokenVault: AccessTokenVault
    ): SafetyActivityLifecycleCallbacks {
        return SafetyActivityLifecycleCallbacks(
            safetyProfileRepository,
            safetyFeatureStatusReporter,
            locationTrackingManager,
            updateTripsUseCase,
            safetySharedPreferences,
            safetyRepository,
            credentialsStorage,
            accessTokenVault
        )
    }

    /**
     * All nine DDConfigurations arguments are positional, so reordering any of them silently
     * changes which field receives which value; only the logger name and package name vary at
     * runtime, the rest are literals.
     */
    @Provides
    @Singleton
    fun provideDDConfigurations(
        @Named("AppName") loggerName: String,
        @ApplicationContext context: Context
    ): DDConfigurations {
        val ddConfigurations = DDConfigurations(
            "",
            "",
            "production",
            "release",
            "me.greenlight",
            "",
            10.0f,
            loggerName,
            context.packageName
        )

        return ddConfigurations
    }
}
