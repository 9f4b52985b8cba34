package me.greenlight.safety.requestlocation

import android.annotation.SuppressLint
import android.app.Notification
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.net.ConnectivityManager
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.PowerManager
import android.os.Process
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.common.extensions.isBackgroundDataRestricted
import me.greenlight.common.extensions.isDeviceLightModeCompat
import me.greenlight.common.utils.GLLog
import me.greenlight.platform.refresh.util.toMap
import me.greenlight.safety.R
import me.greenlight.safety.core.logger.FLSLogger
import me.greenlight.safety.familylocationsharing.analytics.BackgroundViewCaptureLocationSource
import me.greenlight.safety.familylocationsharing.analytics.FamilyLocationSharingAnalytics
import me.greenlight.safety.familylocationsharing.repository.SafetyLocationRepository

@AndroidEntryPoint
class FamilyLocationSharingForegroundService : Hilt_FamilyLocationSharingForegroundService() {

    private val binder = ServiceBinder()

    var captureLocationLooper: Looper? = null

    private var captureLocationHandler: CaptureLocationHandler? = null

    @Inject
    lateinit var safetyLocationRepository: SafetyLocationRepository

    @Inject
    lateinit var locationCaptureValidator: LocationCaptureValidator

    @Inject
    lateinit var logger: FLSLogger

    @Inject
    lateinit var flsAnalytics: FamilyLocationSharingAnalytics

    /**
     * Class used for clients to bind to the service.
     *
     * Holds the service through a weak reference so the binder does not keep it alive.
     */
    class ServiceBinder : Binder() {
        private var serviceRef: WeakReference<FamilyLocationSharingForegroundService>? = null

        fun bind(service: FamilyLocationSharingForegroundService) {
            serviceRef = WeakReference(service)
        }

        fun service(): FamilyLocationSharingForegroundService? {
            return serviceRef?.get()
        }

        var stopRequested: Boolean = false
    }

    override fun onBind(intent: Intent?): IBinder {
        binder.bind(this)
        logger.log(TAG, "onBind")

        return binder
    }

    /**
     * All work runs on one looper thread, and each message blocks it until the capture finishes or
     * times out. Later requests therefore queue and run one after another.
     */
    private inner class CaptureLocationHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            //  Synchronous work
            try {

                // Message.getData returns an empty Bundle rather than null. Missing extras then
                // fail validation instead of crashing.
                val location = msg.data
                val data = location.toMap()

                // A remote value of 0 is treated as unset. For example, 0 becomes 10000 ms, while
                // 15000 stays 15000 ms.
                val locationRequestTimeout = FirebaseRemoteConfig.getInstance()
                    .getLong("safetyLocationFetchTimeoutMs")
                    .takeIf { it != 0L }
                    ?: LOCATION_FETCH_DEFAULT_TIMEOUT_MS
                logger.log(TAG, "Handler received message. Location fetching timeout: ${locationRequestTimeout}ms")

                val validationResult = locationCaptureValidator.validate(data)
                if (validationResult is ValidationResult.Success) {
                    val locationRequestId = validationResult.requestId
                    logger.log(
                        TAG,
                        "Capture location request accepted with location request id: $locationRequestId"
                    )

                    trackBackgroundViewCaptureLocation(
                        data.getBackgroundViewCaptureLocationSource(),
                        locationRequestId
                    )

                    safetyLocationRepository.captureCurrentLocation(
                        locationRequestId,
                        data.getBackgroundViewCaptureLocationSource()
                    )
                        .delay(1, TimeUnit.SECONDS)
                        .doOnError { throwable ->
                            GLLog.e(TAG, "Error capturing location with request id $locationRequestId. Reason: $throwable")
                        }
                        .doOnComplete {
                            logger.log(TAG, "Successfully captured current location with request id $locationRequestId")
                        }
                        .onErrorComplete()
                        .timeout(locationRequestTimeout, TimeUnit.MILLISECONDS)
                        .blockingAwait()
                } else {
                    logger.log(TAG, "Capture location request cannot be sent. Reason: $validationResult")
                }
            } catch (e: InterruptedException) {
                logger.log(TAG, "HandlerThread was interrupted")
                // Restore interrupt
                Thread.currentThread().interrupt()
            } catch (e: Exception) {
                logger.log(TAG, "Unexpected Handler error: $e")
            } finally {
                // stopSelfResult stops the service only if msg.arg1 is the most recent startId. If
                // onStartCommand has queued newer requests since, the service stays alive until
                // the last of them finishes.
                binder.stopRequested = stopSelfResult(msg.arg1)
            }
        }
    }

    /**
     * Any missing input skips tracking only and never blocks the capture.
     */
    private fun trackBackgroundViewCaptureLocation(
        source: BackgroundViewCaptureLocationSource?,
        locationRequestId: String?
    ) {
        if (source == null) {
            logger.log(TAG, "Source information not found, tracking will not be performed")
            return
        }

        val powerManager = getSystemService(PowerManager::class.java)
        if (powerManager == null) {
            logger.log(TAG, "Power manager not available, tracking will not be performed")
            return
        }
        val connectivityManager = getSystemService(ConnectivityManager::class.java)
        if (connectivityManager == null) {
            logger.log(TAG, "Connectivity manager not available, tracking will not be performed")
            return
        }
        flsAnalytics.trackBackgroundViewCaptureLocation(
            source = source,
            locationRequestId = locationRequestId,
            isBackgroundDataRestricted = connectivityManager.isBackgroundDataRestricted(),
            isInPowerSaverMode = powerManager.isPowerSaveMode,
            isIgnoringBatteryOptimizations = powerManager.isIgnoringBatteryOptimizations(packageName),
            isInIdleMode = powerManager.isDeviceIdleMode,
            isInLightIdleMode = powerManager.isDeviceLightModeCompat()
        )
    }

    private fun Map<String, String>.getBackgroundViewCaptureLocationSource(): BackgroundViewCaptureLocationSource? {
        val sourceName = this[SOURCE_EXTRA_KEY] ?: return null
        return try {
            // Unknown or renamed names throw from valueOf and map to null. Analytics is then
            // skipped, but the capture still runs.
            BackgroundViewCaptureLocationSource.valueOf(sourceName)
        } catch (e: RuntimeException) {
            null
        }
    }

    override fun onCreate() {
        super.onCreate()

        // A service started with startForegroundService must call startForeground soon after
        // starting. Calling it here covers the first start early. The same ID makes later calls
        // update a single notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.startForeground(
                LOCATION_UPDATE_NOTIFICATION_ID,
                buildNotification()
            )
        }
        logger.log(TAG, "onCreate")
        // Start up the Handler thread, which runs separately from a calling thread.
        // Name it, and then begin a Looper.
        HandlerThread("FamilyLocationSharingService", Process.THREAD_PRIORITY_BACKGROUND).apply {
            start()
            captureLocationLooper = looper
            captureLocationHandler = CaptureLocationHandler(looper)
        }
    }

    @SuppressLint("MissingPermission")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        logger.log(TAG, "onStartCommand")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.startForeground(
                LOCATION_UPDATE_NOTIFICATION_ID,
                buildNotification()
            )
        }
        // Only this startId is stopped, so requests already queued still complete.
        if (intent == null) {
            logger.log(TAG, "Can't capture location because passed intent is null. Stopping service")
            this.stopSelf(startId)
            return START_NOT_STICKY
        }
        captureLocationHandler?.obtainMessage()?.apply {
            arg1 = startId
            data = intent.extras
            logger.log(TAG, "Sending the location to HandlerThread")
            captureLocationHandler?.sendMessage(this)
        } ?: logger.log(TAG, "Can't capture location because can't obtain a message from the handler thread")

        // If the process dies before stopSelfResult runs, the intent is redelivered and the
        // capture is retried.
        return START_REDELIVER_INTENT
    }

    /**
     * Turns a bound-only instance into a started foreground service. The extras travel through
     * onStartCommand to the handler, which does the actual capture.
     */
    internal fun startAndPromoteForeground(extras: Bundle?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            logger.log(TAG, "promoting service to foreground")
            ContextCompat.startForegroundService(
                this,
                Intent(
                    this,
                    FamilyLocationSharingForegroundService::class.java
                ).putExtras(extras)
            )
            this.startForeground(
                LOCATION_UPDATE_NOTIFICATION_ID,
                buildNotification()
            )
        }
    }

    private fun buildNotification(): Notification {
        return NotificationCompat.Builder(
            this,
            "greenlight_family_location_channel_silent"
        )
            .setColor(getColor(R.color.teal_100))
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setSmallIcon(R.drawable.ic_gl_notification_appicon)
            .setContentTitle(getString(R.string.safety_location_sharing_foreground_notification_title))
            .setSilent(true)
            .setLocalOnly(true)
            .setShowWhen(false)
            .build()
    }


    companion object {
        private const val TAG = "FLSForegroundService"
        private const val LOCATION_UPDATE_NOTIFICATION_ID = 7215

        private const val SOURCE_EXTRA_KEY = "source"

        private const val LOCATION_FETCH_DEFAULT_TIMEOUT_MS = 10000L

        fun bindAndStartForeground(context: Context, extras: Bundle) {
            // The connection outlives the caller, so the application context is used. This avoids
            // holding an Activity.
            val applicationContext = context.applicationContext
            applicationContext.bindService(
                Intent(context, FamilyLocationSharingForegroundService::class.java),
                object : ServiceConnection {
                    override fun onServiceConnected(name: ComponentName, service: IBinder) {
                        if (service is FamilyLocationSharingForegroundService.ServiceBinder) {
                            service.service()?.startAndPromoteForeground(extras)
                        }
                        // Unbinding right away does not destroy the service once
                        // startAndPromoteForeground has started it. If the binder's service
                        // reference is gone, nothing is started, and unbinding lets the
                        // auto-created instance go.
                        applicationContext.unbindService(this)
                    }

                    override fun onServiceDisconnected(componentName: ComponentName) {
                        // do nothing
                    }
                },
                Context.BIND_AUTO_CREATE
            )
        }

        /**
         * Stores the enum name, which must stay parseable by valueOf in
         * getBackgroundViewCaptureLocationSource.
         */
        fun Bundle.addSource(source: BackgroundViewCaptureLocationSource): Bundle {
            this.putString(SOURCE_EXTRA_KEY, source.name)
            return this
        }
    }
}
