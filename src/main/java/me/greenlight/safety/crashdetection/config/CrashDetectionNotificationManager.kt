/*
 * Turns drive and crash callbacks into server reports, analytics events and local notifications,
 * and shows one-time warnings when system settings get in the way of crash detection. A potential
 * accident is reported first, and the server id it returns is stored in shared preferences under
 * the local accident id. The final accident call looks that id up, reports the potential accident
 * again if none is stored, then sends the final report and deletes the mapping. Warning
 * notifications use fixed ids and a per-id "show again" flag. The power-saving and airplane
 * warnings register broadcast receivers that set that flag back once the mode is off. Trip
 * notifications for debugging are posted only when production debugging is on.
 */
package me.greenlight.safety.crashdetection.config

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS

import androidx.annotation.StringRes
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap

import com.zendrive.sdk.DriveScore

import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy

import java.net.HttpURLConnection
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.safety.CollisionData
import me.greenlight.platform.core.data.safety.Location
import me.greenlight.platform.core.data.safety.SafetyEmergencyEventResponse
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.AppNotificationSender
import me.greenlight.platform.foundation.log.Log
import me.greenlight.platform.foundation.log.Logger
import me.greenlight.platform.networking.exceptionhandling.exceptions.APIErrorException
import me.greenlight.safety.core.toggle.SafetyFeatureToggle
import me.greenlight.safety.crashdetection.R
import me.greenlight.safety.crashdetection.analytics.CD
import me.greenlight.safety.crashdetection.analytics.logEvent
import me.greenlight.safety.crashdetection.data.model.CrashDetectionApi

import timber.log.Timber

class CrashDetectionNotificationManager(
    private var context: Context,
    private var appNotificationSender: AppNotificationSender,
    private val schedulersProvider: SchedulersProvider,
    private val crashDetectionEvents: CrashDetectionEvents,
    private val analytics: Analytics,
    private val settings: CrashDetectionSettings,
    private val systemSettingsChecker: CrashDetectionSystemSettingsChecker,
    private val logger: Logger,
    private val appSettings: Settings,
    private val notificationManager: NotificationManagerCompat,
    private val safetyFeatureToggle: SafetyFeatureToggle,
    private val crashDetectionApi: CrashDetectionApi
) {

    /**
     * Ids for the drive and active-accident notifications start at 3344, well above the fixed ids
     * 1 to 13 in the companion object, so they never replace those. Every call takes a new id, so
     * active-accident notifications stack rather than replace one another.
     */
    private var notificationId = AtomicInteger(3344)

    /**
     * Maps a local accident id to the server's emergency event id. onPotentialAccident writes an
     * entry, ensurePotentialAccidentIsReported reads it, and reportAccident removes it whether the
     * final report succeeds or fails.
     */
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("accident_id_to_server_id", Context.MODE_PRIVATE)

    /**
     * Nothing here posts this notification. The caller receives the id together with the built
     * notification and decides how to show it.
     */
    fun userInDriveNotification(): Pair<Int, Notification> {
        // getAndIncrement returns the current value and then adds one, so the first call yields
        // 3344 and the next yields 3345.
        val id = notificationId.getAndIncrement()
        return Pair(
            id, buildDriveStartNotification(
                title = R.string.crash_detection_notification_drive_title,
                message = R.string.crash_detection_notification_drive_message
            )
        )
    }

    @ExcludeFromGeneratedCoverageReport
    fun onDriveStart(driveId: String) {
        showZendriveNotifications(
            ZENDRIVE_TRIP_STARTED,
            "Zendrive: Trip started.",
            "TripId = $driveId"
        )

        // The report runs on the IO dispatcher in a scope of its own, so onDriveStart returns
        // without waiting. Any exception is only logged at info level, using its message or the
        // fallback text.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                crashDetectionApi.reportTripStart(driveId)
            } catch (e: Exception) {
                Timber.i(e.message ?: "Error while reporting TripStart")
            }
        }
    }

    fun onDriveResume(driveId: String) {
        showZendriveNotifications(
            ZENDRIVE_TRIP_RESUMED,
            "Zendrive: Trip resumed.",
            "TripId = $driveId"
        )
    }

    fun onDriveEnd(driveId: String) {
        showZendriveNotifications(
            ZENDRIVE_TRIP_ENDED,
            "Zendrive: Trip ended.",
            "TripId = $driveId"
        )
    }

    /**
     * The score shown is the zendriveScore field of the DriveScore.
     */
    fun onDriveAnalyzed(driveId: String, score: DriveScore) {
        showZendriveNotifications(
            ZENDRIVE_TRIP_SCORED, "Zendrive: Trip scored.",
            "TripId = $driveId, Score = ${score.zendriveScore}"
        )
    }

    /**
     * The first of two crash events. If the report succeeds, a CrashEventProcessed event with
     * number "1" and HTTP 200 is logged and the mapping is stored for onAccident. If it fails, an
     * AccidentInformationFailed event is always logged. A CrashEventProcessed failure is logged
     * only for APIErrorException, and always with reason "be_error" whatever the code. vehicleType
     * is not passed on to the collision data.
     */
    fun onPotentialAccident(
        accidentId: String,
        collisionSeverity: String,
        confidence: String,
        confidenceNumber: Int,
        driveId: String,
        latitude: Double,
        longitude: Double,
        timestampMillis: Long,
        vehicleType: String,
    ) {
        logd("Received potential accident request for accident $accidentId")
        val collisionData = createCollisionData(accidentId, collisionSeverity, confidence, confidenceNumber, driveId, latitude, longitude, timestampMillis)
        logMessage("CD: Reporting potential accident - $collisionData")

        // The InitialCrashEvent analytic sits in doOnSubscribe, so it fires when the request
        // starts, before any result arrives.
        reportPotentialAccident(collisionData)
            .doOnSubscribe {
                analytics.logEvent(
                    CD.InitialCrashEvent,
                    listOf(
                        CD.InitialCrashEvent.ConfidenceNumber(confidenceNumber.toString()),
                        CD.InitialCrashEvent.Role(appSettings.getUserRole().name)
                    )
                )
            }
            .subscribe({ safetyEmergencyEventResponse ->
                logd("Potential accident $accidentId was reported successfully. Waiting for final accident event...")
                logCrashProcessed(
                    CRASH_DETECTION_POTENTIAL_ACCIDENT_NUMBER,
                    appSettings.getUserRole().name,
                    confidenceNumber.toString(),
                    "success",
                    "",
                    HttpURLConnection.HTTP_OK
                )
                // Storing the server id lets onAccident reuse it instead of reporting the
                // potential accident a second time.
                storeAccidentIdMapping(accidentId, safetyEmergencyEventResponse.id)
            }, {
                logd("Potential accident request returned error: $it")
                logMessage("CD: Error while reporting potential accident - $it")
                analytics.logEvent(
                    CD.AccidentInformationFailed,
                    listOf(
                        CD.AccidentInformationFailed.Request.Potential,
                        CD.Common.Error(it.message)
                    )
                )
                if (it is APIErrorException) {
                    // A null apiError or null code gives 0. For example, an API error without a
                    // body logs error code 0.
                    val errorCode: Int = it.apiError?.code?.toInt() ?: 0
                    logCrashProcessed(
                        CRASH_DETECTION_POTENTIAL_ACCIDENT_NUMBER,
                        appSettings.getUserRole().name,
                        confidenceNumber.toString(),
                        "failure",
                        "be_error",
                        errorCode
                    )
                }
            })
    }

    /**
     * The Single is cold, so nothing is sent until it is subscribed. The work runs on the IO
     * scheduler and results are delivered on the main scheduler.
     */
    private fun reportPotentialAccident(collisionData: CollisionData): Single<SafetyEmergencyEventResponse> {
        return crashDetectionEvents.onPotentialAccidentEvent(collisionData)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
    }

    /**
     * The second crash event. First it resolves the server id, from storage or by reporting the
     * potential accident now. On success it logs CrashEventProcessed number "2" with HTTP 200 and
     * sends the final report. Any error aborts handling. Whatever the error type, a
     * MissingPotentialAccident analytic is always logged with the accident id.
     */
    fun onAccident(
        accidentId: String,
        collisionSeverity: String,
        confidence: String,
        confidenceNumber: Int,
        driveId: String,
        latitude: Double,
        longitude: Double,
        timestampMillis: Long,
        vehicleType: String,
    ) {
        logd("Received final accident request for accident $accidentId")
        val collisionData = createCollisionData(accidentId, collisionSeverity, confidence, confidenceNumber, driveId, latitude, longitude, timestampMillis)
        logMessage("CD: Received accident request - $collisionData")

        // The subscribeOn here also moves the deferred preferences lookup onto the IO scheduler.
        ensurePotentialAccidentIsReported(collisionData)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .doOnSubscribe {
                analytics.logEvent(
                    CD.SecondaryCrashEvent,
                    listOf(
                        CD.SecondaryCrashEvent.Role(appSettings.getUserRole().name),
                        CD.SecondaryCrashEvent.ConfidenceNumber(confidenceNumber.toString())
                    )
                )
            }
            .subscribeBy(
                onSuccess = { serverId ->
                    logCrashProcessed(
                        CRASH_DETECTION_ACCIDENT_NUMBER,
                        appSettings.getUserRole().name,
                        confidenceNumber.toString(),
                        "success",
                        "",
                        HttpURLConnection.HTTP_OK
                    )
                    reportAccident(collisionData, serverId)
                },
                onError = {
                    logd("Potential accident for accidentId $accidentId was missing. Aborting accident handling")
                    logMessage("CD: Missing potential accident report - $it")

                    if (it is TimeoutException) {
                        // A timeout is recorded with HTTP 408 and reason "timeout".
                        logCrashProcessed(
                            CRASH_DETECTION_ACCIDENT_NUMBER,
                            appSettings.getUserRole().name,
                            confidenceNumber.toString(),
                            "failure",
                            "timeout",
                            HttpURLConnection.HTTP_CLIENT_TIMEOUT
                        )
                    }
                    if(it is APIErrorException){
                        val errorCode: Int = it.apiError?.code?.toInt() ?: 0
                        // Codes from 400 to 415 count as "client_error" and codes of 500 and above
                        // as "be_error". For example, 404 logs client_error and 503 logs be_error.
                        // Codes 416 to 499, codes below 400 and the fallback 0 log no
                        // CrashEventProcessed event at all.
                        if (errorCode in 400..415) {
                            logCrashProcessed(
                                CRASH_DETECTION_ACCIDENT_NUMBER,
                                appSettings.getUserRole().name,
                                confidenceNumber.toString(),
                                "failure",
                                "client_error",
                                errorCode
                            )
                        }
                        if (errorCode >= 500) {
                            logCrashProcessed(
                                CRASH_DETECTION_ACCIDENT_NUMBER,
                                appSettings.getUserRole().name,
                                confidenceNumber.toString(),
                                "failure",
                                "be_error",
                                errorCode
                            )
                        }
                    }

                    analytics.logEvent(
                        CD.MissingPotentialAccident,
                        listOf(CD.MissingPotentialAccident.AccidentId(accidentId))
                    )
                }
            )
    }

    /**
     * Single.defer postpones the preferences read until subscription, so the lookup sees the
     * latest stored id. If an entry exists, its id is returned at once with no request.
     */
    private fun ensurePotentialAccidentIsReported(collisionData: CollisionData): Single<String> {
        return Single.defer {
            val potentialAccidentId = serverIdFor(collisionData.accidentId)
            if (potentialAccidentId != null) {
                logd("Potential accident was reported for accident ${collisionData.accidentId}, the serverId is $potentialAccidentId")
                Single.just(potentialAccidentId)
            } else {
                logd("No serverId for ${collisionData.accidentId} was found. Reporting potential accident...")
                logMessage("CD: Stored emergencyEventId not present, reporting potential accident")
                // The id returned by this fallback report is passed straight on and is not written
                // to preferences.
                reportPotentialAccident(collisionData).map { it.id }
            }
        }
    }

    /**
     * The mapping is cleared on both success and error. A later final event for the same accident
     * id will therefore report the potential accident again. Only a response with status "active"
     * shows a notification; any other status is only logged.
     */
    private fun reportAccident(collisionData: CollisionData, serverId: String) {
        logd("Reporting accident $collisionData with serverId $serverId...")
        logMessage("CD: Reporting accident with emergencyEventId $serverId - $collisionData")
        crashDetectionEvents.onAccidentEvent(serverId, collisionData)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .subscribeBy(
                onError = {
                    clearServerIdFor(collisionData.accidentId)
                    logd("Final accident request returned error: $it")
                    logMessage("CD: Reporting accident failed with error - $it")
                    analytics.logEvent(
                        CD.AccidentInformationFailed,
                        listOf(
                            CD.AccidentInformationFailed.Request.Final,
                            CD.Common.Error(it.message)
                        )
                    )
                },
                onSuccess = { safetyEmergencyEventResponse ->
                    clearServerIdFor(collisionData.accidentId)
                    if (safetyEmergencyEventResponse.status == "active") {
                        logd("Final accident request returned status: 'active'. Showing notification.")
                        try {
                            // Catching here keeps a failure to show the notification inside the
                            // success callback, where it is logged. Without the catch, the
                            // exception would leave the Rx callback.
                            showActiveAccidentNotification()
                            logMessage("CD: The user is presented with local PN with dispatch number to respond")
                        } catch (e: Exception) {
                            logd("Couldn't show active accident notification. Reason: $e")
                            logMessage("CD: Error while presenting the local PN - $e")
                        }
                    } else {
                        logd("Final accident request returned status: ${safetyEmergencyEventResponse.status}. Ignoring it")
                        logMessage("CD: Reporting accident failed - Status ${safetyEmergencyEventResponse.status}")
                    }
                }
            )
    }

    private fun logd(message: String) {
        Timber.d(message)
    }

    /**
     * Each active-accident notification takes the next counter value, so several can be shown at
     * once.
     */
    private fun showActiveAccidentNotification() {
        appNotificationSender.notify(
            notificationId.getAndIncrement(),
            buildNotification(
                title = R.string.crash_detection_notification_title,
                message = R.string.crash_detection_notification_possible_car_accident
            )
        )
    }

    /**
     * Latitude and longitude are stored as their Double.toString text. For example, 40.5 becomes
     * "40.5".
     */
    private fun createCollisionData(
        accidentId: String,
        collisionSeverity: String,
        confidence: String,
        confidenceNumber: Int,
        driveId: String,
        latitude: Double,
        longitude: Double,
        timestampMillis: Long,
    ): CollisionData = CollisionData(
        accidentId = accidentId,
        collisionSeverity = collisionSeverity,
        confidence = confidence,
        confidenceNumber = confidenceNumber,
        timestampMillis = timestampMillis,
        driveId = driveId,
        location = Location(latitude.toString(), longitude.toString())
    )

    private fun storeAccidentIdMapping(accidentId: String, serverId: String) {
        // commit writes the entry synchronously before returning, so the id is on disk before any
        // later lookup. clearServerIdFor uses apply, which writes in the background.
        sharedPreferences.edit().putString(accidentId, serverId).commit()
    }

    /**
     * Returns null when the accident has no stored server id.
     */
    private fun serverIdFor(accidentId: String): String? {
        return sharedPreferences.getString(accidentId, null)
    }

    private fun clearServerIdFor(accidentId: String) {
        sharedPreferences.edit().remove(accidentId).apply()
    }

    /**
     * A notification is allowed only if it is not currently displayed and its "show again" flag is
     * still set. Either condition alone blocks it.
     */
    private fun canShowNotification(notificationId: Int): Boolean {
        return !appNotificationSender.isNotificationBeingDisplayed(notificationId) &&
                appNotificationSender.shouldNotificationBeShownAgain(notificationId)
    }

    /**
     * The notificationId parameter shadows the counter field, so the id passed in is used as
     * given. getLaunchIntentForPackage returns null when the package has no launch activity, and
     * !! then throws a NullPointerException.
     */
    fun showZendriveNotifications(notificationId: Int, title: String, message: String) {
        // only shown when production debugging is enabled
        if (safetyFeatureToggle.isProductionDebuggingEnabled()) {
            val intent =
                context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            val notificationBuilder = NotificationCompat
                .Builder(
                    context,
                    ZENDRIVE_CHANNEL_KEY
                )
                .setColor(
                    context.getColor(R.color.material_dynamic_primary99)
                )
            // The request code is the current time truncated to Int, so calls in different
            // milliseconds get separate PendingIntents. FLAG_IMMUTABLE is required when targeting
            // Android 12 and later.
            notificationBuilder
                .setSmallIcon(R.drawable.ic_gl_notification_appicon)
                .setContentTitle(title).setContentText(message)
                .setStyle(
                    NotificationCompat.BigTextStyle().setBigContentTitle(title)
                        .bigText(message)
                )
                .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                .setDefaults(Notification.DEFAULT_ALL)
                .setContentIntent(
                    PendingIntent.getActivity(
                        context, System.currentTimeMillis().toInt(),
                        intent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                )
                .setAutoCancel(false)
                .setOngoing(false)

            // Priority takes effect only below Android 8. From Android 8 on, the channel's
            // importance decides how the notification is shown.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                notificationBuilder.priority = NotificationCompat.PRIORITY_HIGH
            } else {
                notificationBuilder.priority = NotificationCompat.PRIORITY_HIGH
            }
            // Posting with a fixed id replaces the previous notice of the same kind. For example,
            // a new trip start replaces the last trip-start notification.
            notificationManager.notify(notificationId, notificationBuilder.build())
        }
    }

    /**
     * The flag is cleared before posting, so later calls are blocked even after the user dismisses
     * the notice. Nothing in this class sets this flag back to true.
     */
    fun onPermissionsRevoked() {
        if (canShowNotification(PERMISSIONS_REVOKED_NOTIFICATION_ID)) {
            settings.setIfNotificationShouldShownAgain(false, PERMISSIONS_REVOKED_NOTIFICATION_ID)
            appNotificationSender.notify(
                PERMISSIONS_REVOKED_NOTIFICATION_ID,
                buildNotification(
                    title = R.string.crash_detection_is_disabled,
                    message = R.string.crash_detection_missing_permission
                )
            )
        }
    }

    /**
     * The flag is never cleared for this id, so once the notice is dismissed, the next unexpected
     * error shows it again.
     */
    fun onUnexpectedError() {
        if (canShowNotification(UNEXPECTED_ERROR_NOTIFICATION_ID)) {
            appNotificationSender.notify(
                UNEXPECTED_ERROR_NOTIFICATION_ID,
                buildNotification(
                    title = R.string.crash_detection_notification_unexpected_error_title,
                    message = R.string.crash_detection_notification_unexpected_error_message
                )
            )
        }
    }

    /**
     * Like onPermissionsRevoked, it shows at most once until some other code sets the flag back.
     */
    fun onDeviceNotSupported() {
        if (canShowNotification(DEVICE_NOT_SUPPORTED_NOTIFICATION_ID)) {
            settings.setIfNotificationShouldShownAgain(false, DEVICE_NOT_SUPPORTED_NOTIFICATION_ID)
            appNotificationSender.notify(
                DEVICE_NOT_SUPPORTED_NOTIFICATION_ID,
                buildNotification(
                    title = R.string.crash_detection_notification_device_not_supported_title,
                    message = R.string.crash_detection_notification_device_not_supported_message
                )
            )
        }
    }

    /**
     * After the notice is posted, a receiver is registered to set the flag back when power-saving
     * mode turns off.
     */
    fun onPowerSavingMode() {
        if (canShowNotification(POWER_SAVING_MODE_NOTIFICATION_ID)) {
            settings.setIfNotificationShouldShownAgain(false, POWER_SAVING_MODE_NOTIFICATION_ID)
            appNotificationSender.notify(
                POWER_SAVING_MODE_NOTIFICATION_ID,
                buildNotification(
                    title = R.string.crash_detection_notification_power_save_mode_title,
                    message = R.string.crash_detection_notification_power_save_mode_message
                )
            )
            listenForBatterySavingModeStateChange()
        }
    }

    @ExcludeFromGeneratedCoverageReport
    private fun listenForBatterySavingModeStateChange() {
        val batteryModeIntentFilter = IntentFilter(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED)
        try {
            // Unregistering first leaves at most one registration. An IllegalArgumentException
            // means the receiver was not registered, which is what happens on the first call or
            // after the receiver has removed itself. finally registers it again in both cases.
            context.unregisterReceiver(batteryStateChangeReceiver)
        } catch (e: IllegalArgumentException) { // is already unregistered when the listener was triggered before
            logd("Unable to unregister $batteryStateChangeReceiver with ${e.message}")
        } finally {
            context.registerReceiver(batteryStateChangeReceiver, batteryModeIntentFilter)
        }
    }

    /**
     * Reacts to every change of power-saving mode. If the mode is now off, it sets the "show
     * again" flag back and unregisters itself. If the mode is still on, it stays registered and
     * waits for the next change.
     */
    private val batteryStateChangeReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            logd("BatterySavingMode state changed")
            if (!systemSettingsChecker.isBatterySavingModeOn()) {
                settings.setIfNotificationShouldShownAgain(true, POWER_SAVING_MODE_NOTIFICATION_ID)
                try {
                    // This uses the context passed with the broadcast, which may be null; in that
                    // case the receiver is not unregistered.
                    context?.unregisterReceiver(this)
                } catch (e: IllegalArgumentException) { // is already unregistered when the listener was triggered before
                    logd("Unable to unregister $this with ${e.message}")
                }
            }
        }
    }

    /**
     * Tapping this notice opens the system app-details page for this package, built from the
     * "package:" URI. The flag stays false, and updateNotificationSettings does not reset it.
     */
    fun onBatteryOptimization() {
        if (canShowNotification(BATTERY_OPTIMIZATION_NOTIFICATION_ID)) {
            settings.setIfNotificationShouldShownAgain(
                false,
                BATTERY_OPTIMIZATION_NOTIFICATION_ID
            )
            val intent = Intent()
            intent.action = ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.parse("package:${context.packageName}")
            appNotificationSender.notify(
                BATTERY_OPTIMIZATION_NOTIFICATION_ID,
                buildNotification(
                    intent = intent,
                    title = R.string.crash_detection_notification_battery_optimization_title,
                    message = R.string.crash_detection_notification_battery_optimization_message
                )
            )
        }
    }

    /**
     * Sets the flags back for the airplane and power-saving warnings when their mode is off but
     * the flag is still false. This covers changes that no receiver saw. For example, the
     * power-saving notice was shown, the app process ended, and saving was then turned off. The
     * next call here finds the mode off with the flag false, so it sets the flag to true.
     */
    @ExcludeFromGeneratedCoverageReport
    fun updateNotificationSettings() {
        if (wasAirplaneModeDisabled()) {
            settings.setIfNotificationShouldShownAgain(true, AIRPLANE_MODE_NOTIFICATION_ID)
        }
        if (wasBatteryModeDisabled()) {
            settings.setIfNotificationShouldShownAgain(true, POWER_SAVING_MODE_NOTIFICATION_ID)
        }
    }

    /**
     * True only when saving mode is off and its notice is currently blocked.
     */
    private fun wasBatteryModeDisabled(): Boolean {
        return !systemSettingsChecker.isBatterySavingModeOn() &&
                !appNotificationSender.shouldNotificationBeShownAgain(
                    POWER_SAVING_MODE_NOTIFICATION_ID
                )
    }

    /**
     * True only when airplane mode is off and its notice is currently blocked.
     */
    private fun wasAirplaneModeDisabled(): Boolean {
        return !systemSettingsChecker.isAirplaneModeOn() &&
                !appNotificationSender.shouldNotificationBeShownAgain(AIRPLANE_MODE_NOTIFICATION_ID)
    }

    /**
     * This follows the same sequence as onPowerSavingMode: clear the flag, post the notice, then
     * listen for airplane mode turning off.
     */
    fun onAirplaneMode() {
        if (canShowNotification(AIRPLANE_MODE_NOTIFICATION_ID)) {
            settings.setIfNotificationShouldShownAgain(false, AIRPLANE_MODE_NOTIFICATION_ID)
            appNotificationSender.notify(
                AIRPLANE_MODE_NOTIFICATION_ID,
                buildNotification(
                    title = R.string.crash_detection_notification_airplane_mode_title,
                    message = R.string.crash_detection_notification_airplane_mode_message
                )
            )
            listenForAirplaneStateChange()
        }
    }

    @ExcludeFromGeneratedCoverageReport
    private fun listenForAirplaneStateChange() {
        val airplaneModeIntentFilter = IntentFilter(Intent.ACTION_AIRPLANE_MODE_CHANGED)
        try {
            // This has the same unregister-then-register sequence as
            // listenForBatterySavingModeStateChange, so repeated calls keep a single registration.
            context.unregisterReceiver(airplaneModeChangeReceiver)
        } catch (e: IllegalArgumentException) { // is already unregistered when the listener was triggered before
            logd("Unable to unregister $airplaneModeChangeReceiver with ${e.message}")
        } finally {
            context.registerReceiver(airplaneModeChangeReceiver, airplaneModeIntentFilter)
        }
    }

    /**
     * The airplane-mode counterpart of batteryStateChangeReceiver. It sets the flag back and
     * unregisters itself only once airplane mode is off.
     */
    private val airplaneModeChangeReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            logd("AirplaneMode Service state changed")
            if (!systemSettingsChecker.isAirplaneModeOn()) {
                settings.setIfNotificationShouldShownAgain(true, AIRPLANE_MODE_NOTIFICATION_ID)
                try {
                    context?.unregisterReceiver(this)
                } catch (e: IllegalArgumentException) { // is already unregistered when the listener was triggered before
                    logd("Unable to unregister $this with ${e.message}")
                }
            }
        }
    }

    /**
     * Cancels the six fixed warning notices. Trip debug notices and counter-numbered notifications
     * are left in place.
     */
    fun cancelNotifications() {
        appNotificationSender.cancel(PERMISSIONS_REVOKED_NOTIFICATION_ID)
        appNotificationSender.cancel(UNEXPECTED_ERROR_NOTIFICATION_ID)
        appNotificationSender.cancel(DEVICE_NOT_SUPPORTED_NOTIFICATION_ID)
        appNotificationSender.cancel(POWER_SAVING_MODE_NOTIFICATION_ID)
        appNotificationSender.cancel(AIRPLANE_MODE_NOTIFICATION_ID)
        appNotificationSender.cancel(BATTERY_OPTIMIZATION_NOTIFICATION_ID)
    }

    /**
     * The default intent is evaluated only when no intent is passed, so onBatteryOptimization,
     * which passes its own intent, skips the launch-intent lookup. String resources are resolved
     * here, and the notification is built for the crash detection channel.
     */
    private fun buildNotification(
        intent: Intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!,
        @StringRes title: Int,
        @StringRes message: Int
    ): Notification {
        return appNotificationSender.buildNotification(
            intent = intent,
            title = context.getString(title),
            message = context.getString(message),
            actions = emptyList(),
            channelId = CRASH_DETECTION_CHANNEL_KEY
        )
    }

    @ExcludeFromGeneratedCoverageReport
    private fun buildDriveStartNotification(
        intent: Intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!,
        @StringRes title: Int,
        @StringRes message: Int
    ): Notification {
        // The request code comes from the current time, the same scheme used in
        // showZendriveNotifications.
        val pendingIntent = PendingIntent.getActivity(
            context,
            System.currentTimeMillis().toInt(),
            intent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // setOngoing(true) stops the user from swiping the notice away. setOnlyAlertOnce(true)
        // stops updates posted under the same id from alerting again. setSilent, the null sound
        // and the empty vibration pattern keep it quiet. The large icon is omitted when the
        // drawable cannot be loaded.
        val notificationBuilder = NotificationCompat
            .Builder(context, CRASH_DETECTION_CHANNEL_KEY_SILENT)
            .setColor(context.getColor(R.color.teal_100))
            .setSmallIcon(R.drawable.ic_gl_notification_appicon)
            .setContentTitle(context.getString(title))
            .setContentText(context.getString(message))
            .setLargeIcon(
                ResourcesCompat.getDrawable(context.resources, R.drawable.ic_logo_gl, context.theme)
                    ?.toBitmap()
            )
            .setStyle(
                NotificationCompat.BigTextStyle()
                    .setBigContentTitle(context.getString(title))
                    .bigText(context.getString(message))
            )
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            .setDefaults(Notification.DEFAULT_ALL)
            .setSilent(true)
            .setSound(null)
            .setVibrate(longArrayOf())
            .setContentIntent(pendingIntent)
            .setOnlyAlertOnce(true)
            .setOngoing(true)
            .setExtras(intent.extras)

        // Priority LOW applies only below Android 8. From Android 8 on, the silent channel's
        // importance decides how the notification is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            notificationBuilder.priority = NotificationCompat.PRIORITY_LOW
        } else {
            notificationBuilder.priority = NotificationCompat.PRIORITY_LOW
        }

        return notificationBuilder.build()
    }

    /**
     * Sends an INFO entry tagged "Crash Detection" to the injected logger. This is separate from
     * the Timber debug lines written by logd.
     */
    private fun logMessage(message: String) {
        logger.log(
            Log(
                level = Log.Level.INFO,
                tag = "Crash Detection",
                message = message,
                params = emptyMap()
            )
        )
    }

    /**
     * Collects the outcome of each crash step into one CrashEventProcessed event. eventNumber is
     * "1" for the potential report and "2" for the final one, and failureReason is empty on
     * success.
     */
    private fun logCrashProcessed(
        eventNumber: String,
        role: String,
        confidenceNumber: String,
        result: String,
        failureReason: String,
        errorCode: Int
    ) {
        analytics.logEvent(
            event = CD.CrashEventProcessed,
            properties = listOf(
                CD.CrashEventProcessed.EventNumber(eventNumber),
                CD.CrashEventProcessed.ConfidenceNumber(confidenceNumber),
                CD.CrashEventProcessed.Result(result),
                CD.CrashEventProcessed.Role(role),
                CD.CrashEventProcessed.FailureReason(failureReason),
                CD.CrashEventProcessed.ErrorCode(errorCode)
            )
        )
    }

    companion object {
        /**
         * Holds the same six warning ids that cancelNotifications cancels.
         */
        val CRASH_DETECTION_NOTIFICATIONS = listOf(
            PERMISSIONS_REVOKED_NOTIFICATION_ID,
            UNEXPECTED_ERROR_NOTIFICATION_ID,
            DEVICE_NOT_SUPPORTED_NOTIFICATION_ID,
            POWER_SAVING_MODE_NOTIFICATION_ID,
            AIRPLANE_MODE_NOTIFICATION_ID,
            BATTERY_OPTIMIZATION_NOTIFICATION_ID
        )
        /**
         * On Android 8 and later, a channel must exist before it is posted to, or the notification
         * is not shown.
         */
        const val CRASH_DETECTION_CHANNEL_KEY = "crash_detection_channel"
        const val CRASH_DETECTION_CHANNEL_NAME = "Crash Detection"
        const val CRASH_DETECTION_CHANNEL_DESCRIPTION = "Crash Detection Notifications"
        const val CRASH_DETECTION_CHANNEL_KEY_SILENT = "crash_detection_channel_silent"

        const val ZENDRIVE_CHANNEL_KEY = "zendrive_channel"
        const val ZENDRIVE_CHANNEL_NAME = "Zendrive"
        const val ZENDRIVE_CHANNEL_DESCRIPTION = "Zendrive Notification"
        const val ZENDRIVE_CHANNEL_KEY_SILENT = "zendrive_channel_silent"

        /**
         * Ids 1 to 6 are the warning notices guarded by canShowNotification and their "show again"
         * flags.
         */
        private const val PERMISSIONS_REVOKED_NOTIFICATION_ID = 1
        private const val UNEXPECTED_ERROR_NOTIFICATION_ID = 2
        private const val DEVICE_NOT_SUPPORTED_NOTIFICATION_ID = 3
        private const val POWER_SAVING_MODE_NOTIFICATION_ID = 4
        private const val AIRPLANE_MODE_NOTIFICATION_ID = 5
        private const val BATTERY_OPTIMIZATION_NOTIFICATION_ID = 6

        /**
         * Ids 7 to 10 are used for trip debug notices. Ids 11 to 13 are public so that other
         * callers can pass them to showZendriveNotifications.
         */
        private const val ZENDRIVE_TRIP_STARTED = 7
        private const val ZENDRIVE_TRIP_ENDED = 8
        private const val ZENDRIVE_TRIP_SCORED = 9
        private const val ZENDRIVE_TRIP_RESUMED = 10
        const val ZENDRIVE_INITIALIZE_SUCCESS = 11
        const val ZENDRIVE_INITIALIZE_FAIL = 12
        const val ZENDRIVE_TEARDOWN = 13

        /**
         * Sent as text in the EventNumber analytics property to tell the potential report from the
         * final one.
         */
        private const val CRASH_DETECTION_POTENTIAL_ACCIDENT_NUMBER = "1"
        private const val CRASH_DETECTION_ACCIDENT_NUMBER = "2"
    }
}
