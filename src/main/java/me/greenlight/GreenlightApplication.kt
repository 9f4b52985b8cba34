/*
 * Boots the application process. Hilt injects the fields during super.onCreate(), and onCreate
 * then runs a fixed sequence of setup steps that read them. In production builds, a rooted device
 * stops startup right after the security callbacks are registered. Otherwise the sequence sets up
 * logging, Maps, crash reporting, Segment analytics with Braze and AppsFlyer destinations, the
 * injected ApplicationConfig set, crash detection, Braze in-app messages, the feature SDKs and
 * location tracking. The class also gives WorkManager the Hilt worker factory and receives the
 * Maps renderer callback.
 */
package me.greenlight

import androidx.appcompat.app.AppCompatDelegate
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapsSdkInitializedCallback
import com.segment.analytics.Analytics
import com.segment.analytics.android.integrations.appsflyer.AppsflyerIntegration
import dagger.Lazy
import dagger.hilt.android.HiltAndroidApp
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.analytics.integration.BrazeSegmentIntegration
import me.greenlight.analytics.middleware.BrazeDebounceMiddleware
import me.greenlight.analytics.reporter.CrashlyticsManager
import me.greenlight.common.utils.GLLog
import me.greenlight.config.DeviceVerification
import me.greenlight.config.RxJavaConfig
import me.greenlight.config.SecurityActivityLifecycleCallbacks
import me.greenlight.credit.CreditConfiguration
import me.greenlight.credit.CreditSDK
import me.greenlight.earn.EarnSDK
import me.greenlight.earn.EarnSDKConfiguration
import me.greenlight.inappmessaging.braze.BrazeCustomUrlActionCallBacks
import me.greenlight.learn.LearnSDK
import me.greenlight.movemoney.MoveMoneySDK
import me.greenlight.platform.arch.ApplicationConfig
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.foundation.log.Logger
import me.greenlight.platform.riskdata.infra.RiskDataActivityLifecycleCallbacks
import me.greenlight.safety.crashdetection.config.CrashDetectionConfig
import me.greenlight.safety.familylocationsharing.requestlocation.LocationTrackingManager
import me.greenlight.ssg.give.GiveSDK
import me.greenlight.ssg.save.SaveSDK
import me.greenlight.ssg.spend.SpendSDK
import timber.log.Timber

@ExcludeFromGeneratedCoverageReport
@HiltAndroidApp
class GreenlightApplication : Hilt_GreenlightApplication(), Configuration.Provider, OnMapsSdkInitializedCallback {

    @Inject
    lateinit var logger: Logger

    /**
     * Each ApplicationConfig bound into this set is configured once in initConfigs.
     * JvmSuppressWildcards keeps the Java type as Set<ApplicationConfig> so it matches the Dagger
     * multibinding.
     */
    @Inject
    lateinit var configs: Lazy<Set<@JvmSuppressWildcards ApplicationConfig>>

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    @Inject
    lateinit var brazeCustomUrlActionCallBacks: BrazeCustomUrlActionCallBacks

    /**
     * Like the other Lazy fields, this is only created on its first get() inside onCreate, so the
     * early return for a rooted device never builds it.
     */
    @Inject
    lateinit var brazeDebounceMiddleware: Lazy<BrazeDebounceMiddleware>

    @Inject
    lateinit var crashlyticsManager: CrashlyticsManager

    @Inject
    lateinit var deviceVerification: DeviceVerification

    @Inject
    lateinit var riskDataLifecycleCallbacks: Lazy<RiskDataActivityLifecycleCallbacks>

    @Inject
    lateinit var locationTrackingManager: LocationTrackingManager

    @Inject
    lateinit var learnSDKConfiguration: Lazy<LearnSDK.LearnSDKConfiguration>

    @Inject
    lateinit var earnSDKConfiguration: Lazy<EarnSDKConfiguration>

    @Inject
    lateinit var ssgSpendSdkConfig: Lazy<SpendSDK.Config>

    @Inject
    lateinit var ssgSaveSdkConfig: Lazy<SaveSDK.Config>

    @Inject
    lateinit var ssgGiveSdkConfig: Lazy<GiveSDK.Config>

    @Inject
    lateinit var moveMoneySdkConfig: Lazy<MoveMoneySDK.Config>

    @Inject
    lateinit var creditSdkConfig: Lazy<CreditConfiguration>

    @Inject
    lateinit var crashDetectionConfig: Lazy<CrashDetectionConfig>

    init {
        // Runs when the instance is constructed, before onCreate, so the AppCompat vector setting
        // is in place before any activity inflates resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    override fun onCreate() {
        // Must come first: Hilt performs field injection here, and every lateinit field below is
        // uninitialized until this call returns.
        super.onCreate()
        // Registered before the root check, so these callbacks are in place even on the path that
        // returns early.
        registerActivityLifecycleCallbacks(SecurityActivityLifecycleCallbacks(Env.isProduction()))
        if (Env.isProduction() && deviceVerification.hasRootAccess()) {
            Timber.i("-- Device is rooted --")
            deviceVerification.killTheProcess()
            // Skips every later step, including GLLog setup, so none of the remaining
            // initialization runs on a rooted production device.
            return
        }
        // Installed before the steps that log through GLLog, such as the Maps callback and the
        // startup message below.
        GLLog.initialize(logger)
        // Passing this makes onMapsSdkInitialized receive the renderer the SDK picked.
        MapsInitializer.initialize(applicationContext, MapsInitializer.Renderer.LATEST, this)
        crashlyticsManager.configure(this)
        initializeSegment()
        registerActivityLifecycleCallbacks(riskDataLifecycleCallbacks.get())
        initConfigs()
        initCrashDetectionModule()
        initBrazeInAppMessages()
        initSDKs()
        locationTrackingManager.setup()

        // Only outside dev builds; dev builds keep whatever default handler is already present.
        if (!Env.isDev()) {
            initUncaughtExceptionHandler()
        }
        GLLog.i(TAG, "-- GREENLIGHT STARTED --")
    }

    /**
     * WorkManager reads this when it initializes on demand. The Hilt factory lets workers receive
     * injected dependencies.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()

    private fun initializeSegment() {
        // Set before the AppsFlyer factory is added to the builder below.
        AppsflyerIntegration.setManualMode(true)

        Analytics.setSingletonInstance(
            Analytics.Builder(this, SEGMENT_WRITE_KEY)
                .logLevel(Analytics.LogLevel.NONE)
                .use(AppsflyerIntegration.FACTORY)
                .useDestinationMiddleware(
                    BrazeSegmentIntegration.FACTORY.key(),
                    brazeDebounceMiddleware.get()
                )
                .use(BrazeSegmentIntegration.FACTORY)
                .trackAttributionInformation()
                .trackApplicationLifecycleEvents()
                .build()
        )

        crashlyticsManager.setIdToAnonymous()
    }

    private fun initConfigs() {
        RxJavaConfig.configure()
        // Every bound config is configured with the application, after RxJavaConfig has been
        // configured.
        configs.get().forEach { config -> config.configure(this) }
    }

    private fun initCrashDetectionModule() {
        crashDetectionConfig.get().configure(this)
    }

    private fun initBrazeInAppMessages() {
        // When Braze is disabled, neither callback is registered, so no activity gets Braze in-app
        // messages or custom URL action handling.
        if (!Braze.isDisabled) {
            registerActivityLifecycleCallbacks(BrazeActivityLifecycleCallbackListener())
            registerActivityLifecycleCallbacks(brazeCustomUrlActionCallBacks)
        }
    }

    private fun initSDKs() {
        // Each SDK receives its configuration from the matching Lazy, which is built here on first
        // get().
        LearnSDK.init(learnSDKConfiguration.get())
        EarnSDK.init(earnSDKConfiguration.get())
        SpendSDK.init(ssgSpendSdkConfig.get())
        SaveSDK.init(ssgSaveSdkConfig.get())
        GiveSDK.init(ssgGiveSdkConfig.get())
        MoveMoneySDK.init(moveMoneySdkConfig.get())
        CreditSDK.init(creditSdkConfig.get())
    }

    private fun initUncaughtExceptionHandler() {
        // Installs the crash-logging wrapper 5 seconds after startup on a single-thread executor.
        // The wrapper captures whatever default handler exists at that moment, logs the thread and
        // throwable, then forwards to that handler. A crash in the first 5 seconds reaches only
        // the earlier handler. If no handler was set, the wrapper only logs.
        val executor = ScheduledThreadPoolExecutor(1)
        executor.schedule(
            Runnable {
                val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
                Thread.setDefaultUncaughtExceptionHandler { thread, ex ->
                    Timber.tag(TAG).e(ex, "Fatal Crash: %s", thread)
                    defaultUncaughtExceptionHandler?.uncaughtException(thread, ex)
                }
            },
            5L,
            TimeUnit.SECONDS
        )
        // shutdown() rejects new tasks, but under the executor's default policy the already
        // delayed task still runs, after which its thread ends.
        executor.shutdown()
    }

    override fun onMapsSdkInitialized(renderer: MapsInitializer.Renderer) {
        // Called by MapsInitializer because this object was passed as the callback in onCreate. It
        // logs the renderer the SDK actually chose, such as LATEST or LEGACY.
        GLLog.d("GoogleMapsRenderer", "Using ${renderer.name} Renderer")
    }

    companion object {
        private const val TAG = "GreenlightApplication"

        private const val SEGMENT_WRITE_KEY = "YOUR_SEGMENT_WRITE_KEY"
    }
}
