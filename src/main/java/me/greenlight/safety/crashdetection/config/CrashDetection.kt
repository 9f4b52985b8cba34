/*
 * Decides whether the Zendrive crash-detection SDK may run for the current user and device, then
 * sets it up or tears it down, recording problems as flags in CrashDetectionSettings and as user
 * notifications. initialize first refreshes the permission and notification state, then checks
 * feature toggles, login, setup completion, permissions, power saving mode and device brand before
 * starting an asynchronous SDK setup. The isSdkBeingSetup flag stops a second setup from starting
 * while one is still waiting for its callback. Setup failure codes go through handleErrorCode. On
 * success, checkSettings fetches the SDK's reported errors and warnings and passes each one to
 * handleIssueType. Both handlers log every code to analytics.
 */
package me.greenlight.safety.crashdetection.config

import android.content.Context
import android.os.Build
import android.os.PowerManager
import android.util.Log
import com.zendrive.sdk.Zendrive
import com.zendrive.sdk.ZendriveConfiguration
import com.zendrive.sdk.ZendriveDriverAttributes
import com.zendrive.sdk.ZendriveErrorCode
import com.zendrive.sdk.ZendriveEventType
import com.zendrive.sdk.ZendriveIssueType
import com.zendrive.sdk.ZendriveOperationResult
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.safety.core.toggle.SafetyFeatureToggle
import me.greenlight.safety.crashdetection.analytics.CD
import me.greenlight.safety.crashdetection.analytics.logEvent
import me.greenlight.safety.crashdetection.notification.CrashDetectionNotificationProvider
import me.greenlight.safety.crashdetection.receiver.CrashDetectionReceiver

/**
 * zendriveSdkKey goes straight into the SDK configuration together with the user id;
 * notificationManager is public, unlike the other dependencies.
 */
class CrashDetection(
    @ApplicationContext private val context: Context,
    val notificationManager: CrashDetectionNotificationManager,
    private val analytics: Analytics,
    private val settings: CrashDetectionSettings,
    private val crashDetectionCredentials: CrashDetectionCredentials,
    private val permissionRequirement: CrashDetectionPermissionRequirement,
    private val featureToggleProvider: FeatureToggleProvider,
    private val zendriveSdkKey: String
) {
    /**
     * Claimed by compareAndSet in initialize and released as the first step of the setup callback,
     * so it stays true exactly while a setup result is pending.
     */
    private val isSdkBeingSetup = AtomicBoolean(false)

    /**
     * Can be called repeatedly: it returns without setup when the SDK is already set up, a setup
     * is pending, or any requirement fails. The two update calls always run first, so permission
     * and notification state refresh even when setup is skipped.
     */
    fun initialize() {
        updateRequiredPermissionSettings()
        updateNotificationSettings()
        // canBeInitialized runs before the claim, so its flag-writing checks still run while
        // another setup is pending; the flag is only claimed when every check passes.
        if (canBeInitialized() && isSdkBeingSetup.compareAndSet(false, true)) {
            val userId = crashDetectionCredentials.getUserId()
            // The same user id serves as the SDK's driver id and as the driver alias.
            val accidentConfig = ZendriveConfiguration(
                zendriveSdkKey,
                userId
            ).apply {
                setImplementsMultipleAccidentCallbacks(true)
                driverAttributes = ZendriveDriverAttributes().apply {
                    alias = userId
                }
            }

            // Receiver and notification provider are passed as classes rather than instances; the
            // result arrives later in the lambda, after initialize has returned.
            Zendrive.setup(
                context,
                accidentConfig,
                CrashDetectionReceiver::class.java,
                CrashDetectionNotificationProvider::class.java
            ) { result: ZendriveOperationResult ->
                isSdkBeingSetup.set(false)
                Log.d(TAG, "Zendrive setup result: ${result.isSuccess}")
                if (!result.isSuccess) {
                    Log.d(TAG, "Zendrive setup error: ")
                    // Logs the code to analytics and sets the matching error flags before the
                    // failure notification is shown.
                    handleErrorCode(result.errorCode)
                    Log.d(TAG, result.errorCode.toString())
                    Log.d(TAG, result.errorMessage.toString())
                    // Id 12 is used here and for both teardown messages, while 11 is used only for
                    // setup success.
                    notificationManager.showZendriveNotifications(
                        12,
                        "Zendrive: Setup failed with code: ${result.errorCode}",
                        "Failure reason = ${result.errorMessage}"
                    )
                } else {
                    // Success sets the supported-device flag back to true, overriding a false left
                    // by an earlier failed setup.
                    settings.setIsSupportedDevice(true)
                    Log.d(TAG, "Zendrive setup success: ")
                    Log.d(
                        TAG,
                        "Is accident detection supported: ${Zendrive.isAccidentDetectionSupported(
                            context
                        )}"
                    )
                    // The per-event support map is only logged and is not stored or acted on.
                    val zendriveEventTypeBooleanMap: Map<ZendriveEventType, Boolean> =
                        Zendrive.getEventSupportForDevice(context)

                    for ((key, value) in zendriveEventTypeBooleanMap.entries) {
                        Log.d(TAG, "Is ${key.name} supported: $value")
                    }
                    // Runs right after success, so checkSettings' own isSdkSetup guard is expected
                    // to pass here.
                    checkSettings()

                    notificationManager.showZendriveNotifications(
                        11,
                        "Zendrive: Setup successful",
                        ""
                    )
                }
            }
        }
    }

    private fun updateNotificationSettings() {
        if (isAvailableForUser()) {
            notificationManager.updateNotificationSettings()
        }
    }

    private fun updateRequiredPermissionSettings() {
        if (isAvailableForUser()) {
            // Inverted flag: when permissionRequirement.isComplete() returns false, the error is
            // stored as true.
            settings.setHasErrorAllPermissionsGrantedForCrashDetection(
                !areAllPermissionsGranted()
            )
        }
    }

    /**
     * Does nothing unless the SDK reports it is set up; only notifications react to the result,
     * and no settings flags or the setup guard are touched.
     */
    fun teardown() {
        if (!canBeTornDown()) return
        Zendrive.teardown(context) { result: ZendriveOperationResult ->
            Log.d(TAG, "Zendrive teardown result: ${result.isSuccess}")
            if (result.isSuccess) {
                notificationManager.showZendriveNotifications(
                    12,
                    "Zendrive: Teardown successful",
                    ""
                )
            } else {
                Log.d(TAG, "Zendrive teardown error: ")
                Log.d(TAG, result.errorCode.toString())
                Log.d(TAG, result.errorMessage.toString())
                notificationManager.showZendriveNotifications(
                    12,
                    "Zendrive: Teardown failed with code: ${result.errorCode}",
                    "Failure reason: ${result.errorMessage}"
                )
            }
        }

    }

    fun shouldCheckSettings(): Boolean {
        // True if either stored flag is set; both flags are written only through updateSettings.
        return (settings.hasErrors() || settings.hasWarnings())
    }

    /**
     * Overwrites both flags with the caller's results rather than merging them with the stored
     * values.
     */
    fun updateSettings(errorsFound: Boolean, warningsFound: Boolean) {
        settings.setHasErrors(errorsFound)
        settings.setHasWarnings(warningsFound)
    }

    fun resetNotificationSettings() {
        settings.resetNotifications(CrashDetectionNotificationManager.CRASH_DETECTION_NOTIFICATIONS)
    }

    /**
     * Returns without callback when the SDK is not set up. Inside the lambda, `settings` is the
     * SDK's result and shadows the CrashDetectionSettings field.
     */
    fun checkSettings() {
        if (!isSdkSetup()) return

        Zendrive.getZendriveSettings(context) { settings ->
            if (settings != null) {
                Log.d(TAG, "checkZendriveSettings:")
                for (error in settings.errors) {
                    Log.d(TAG, "error: " + error.type)
                    handleIssueType(error.type)
                }
                for (warning in settings.warnings) {
                    Log.d(TAG, "warning: " + warning.type)
                    handleIssueType(warning.type)
                }
                // Notifications are cancelled only when both lists are empty; no settings flags
                // change here.
                if (settings.errors.isEmpty() && settings.warnings.isEmpty()) {
                    notificationManager.cancelNotifications()
                }

            }
        }
    }


    /**
     * Every code is logged as its lowercase enum name. Flags are only ever set to true here, never
     * cleared. Most groups also mark the device unsupported; the location-accuracy and generic
     * groups do not, and unlisted codes are only logged.
     */
    private fun handleErrorCode(errorCode: ZendriveErrorCode) {
        val errorName = errorCode.name.lowercase(Locale.ROOT)
        logZendriveSDKError(errorName)
        when (errorCode) {

            // Handled like a permission problem: it notifies as revoked permissions and also
            // stores its own flag.
            ZendriveErrorCode.LOCATION_ACCURACY_NOT_AVAILABLE -> {
                notificationManager.onPermissionsRevoked()
                settings.setHasErrorLocationAccuracyNotAvailable(true)
            }
            // Generic setup failures set one shared flag and leave the supported-device flag
            // unchanged.
            ZendriveErrorCode.ZENDRIVE_SDK_ERROR,
            ZendriveErrorCode.SDK_NOT_SETUP,
            ZendriveErrorCode.GOOGLE_PLAY_SERVICES_UNAVAILABLE,
            ZendriveErrorCode.GOOGLE_AND_HUAWEI_MOBILE_SERVICES_UNAVAILABLE -> {
                settings.setHasErrorGenericInitializationError(true)
            }
            ZendriveErrorCode.INVALID_SDK_KEY,
            ZendriveErrorCode.INVALID_DRIVER_ID,
            ZendriveErrorCode.ACCIDENT_DETECTION_NOT_AVAILABLE_FOR_APPLICATION -> {
                settings.setHasErrorGreenLightAppVersionUpdate(true)
                settings.setIsSupportedDevice(false)
            }
            ZendriveErrorCode.ANDROID_VERSION_NOT_SUPPORTED -> {
                settings.setHasErrorAndroidVersionUnsupported(true)
                settings.setIsSupportedDevice(false)
            }
            ZendriveErrorCode.GOOGLE_PLAY_SERVICES_UPDATE_REQUIRED -> {
                settings.setHasErrorGooglePlayVersionUnsupported(true)
                settings.setIsSupportedDevice(false)
            }
            ZendriveErrorCode.ACCIDENT_DETECTION_NOT_AVAILABLE_FOR_DEVICE,
            ZendriveErrorCode.USER_DEPROVISIONED -> {
                settings.setHasErrorDeviceSupported(true)
                settings.setIsSupportedDevice(false)
            }
            ZendriveErrorCode.HUAWEI_MOBILE_SERVICES_UPDATE_REQUIRED,
            ZendriveErrorCode.UNSUPPORTED_DEVICE -> {
                settings.setHasErrorDeviceOSUnsupported(true)
                settings.setIsSupportedDevice(false)
            }
            else -> {}
        }
    }

    /**
     * Unlike handleErrorCode, this only logs and notifies and never writes settings flags;
     * unlisted issue types are only logged.
     */
    private fun handleIssueType(issueType: ZendriveIssueType) {
        val issueTypeName = issueType.name.lowercase(Locale.ROOT)
        logZendriveSDKError(issueTypeName)
        when (issueType) {
            ZendriveIssueType.BACKGROUND_RESTRICTION_ENABLED,
            ZendriveIssueType.BATTERY_OPTIMIZATION_ENABLED,
            ZendriveIssueType.ONE_PLUS_DEEP_OPTIMIZATION -> {
                notificationManager.onBatteryOptimization()
            }
            ZendriveIssueType.LOCATION_PERMISSION_DENIED,
            ZendriveIssueType.LOCATION_SETTINGS_ERROR,
            ZendriveIssueType.ACTIVITY_RECOGNITION_PERMISSION_DENIED,
            ZendriveIssueType.PRECISE_LOCATION_DENIED,
            ZendriveIssueType.LOCATION_MODE_HIGH_ACCURACY_DENIED -> {
                notificationManager.onPermissionsRevoked()
            }
            ZendriveIssueType.POWER_SAVER_MODE_ENABLED -> {
                notificationManager.onPowerSavingMode()
            }
            ZendriveIssueType.GOOGLE_PLAY_CONNECTION_ERROR,
            ZendriveIssueType.GOOGLE_PLAY_SETTINGS_ERROR,
            ZendriveIssueType.LOCATION_UNAVAILABLE_WHILE_DRIVE_RESUME -> {
                notificationManager.onUnexpectedError()
            }
            ZendriveIssueType.AIRPLANE_MODE_ENABLED -> {
                notificationManager.onAirplaneMode()
            }
            else -> {}
        }
    }

    /**
     * The && chain short-circuits, so when permissions are incomplete the power-saving and device
     * checks, and their flag writes, are skipped and keep their old values.
     */
    private fun areAllSetupRequirementsFulfilled() = (
        areAllPermissionsGranted() &&
            isPowerSavingModeDisabled() &&
            isDeviceSupported()
        )

    /**
     * All four must hold; setup completion is looked up per user id, so a different logged-in user
     * needs their own completed setup.
     */
    private fun isAvailableForUser() = (
        isCrashDetectionFFEnabled() &&
            crashDetectionCredentials.isLoggedIn() &&
            crashDetectionCredentials.hasPhoneNumber() &&
            settings.isCrashDetectionSetupCompleted(crashDetectionCredentials.getUserId())
        )

    private fun areAllPermissionsGranted() = permissionRequirement.isComplete()

    /**
     * Each call rewrites the power-saving error flag to match the current PowerManager state,
     * besides returning the opposite of it.
     */
    private fun isPowerSavingModeDisabled(): Boolean {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        return if (powerManager.isPowerSaveMode) {
            settings.setHasErrorPowerSavingModeForCrashDetection(true)
            false
        } else {
            settings.setHasErrorPowerSavingModeForCrashDetection(false)
            true
        }
    }

    /**
     * Lowercases Build.BRAND and Build.MANUFACTURER and uses non-short-circuit `or`, so a match on
     * either one is enough. For example, a brand that is in the list but with a different
     * manufacturer still stores the error and returns false.
     */
    private fun isDeviceSupported(): Boolean {
        val manufacturer = Build.MANUFACTURER.lowercase(Locale.ROOT)
        val brand = Build.BRAND.lowercase(Locale.ROOT)
        return if ((UNSUPPORTED_DEVICE_LIST.contains(brand)) or
            (UNSUPPORTED_DEVICE_LIST.contains(manufacturer))
        ) {
            settings.setHasErrorDeviceSupported(true)
            false
        } else {
            settings.setHasErrorDeviceSupported(false)
            true
        }
    }

    /**
     * Order matters: the flag-writing requirement checks run only for an available user whose SDK
     * is not yet set up.
     */
    private fun canBeInitialized() =
        isAvailableForUser() && !isSdkSetup() && areAllSetupRequirementsFulfilled()

    private fun canBeTornDown() = isSdkSetup()

    private fun isSdkSetup() = Zendrive.isSDKSetup(context)

    /**
     * Both remote toggles and the locally stored feature setting must be enabled.
     */
    private fun isCrashDetectionFFEnabled() =
        featureToggleProvider.provide(SafetyFeatureToggle.collisionDetectionSDK)
            .isEnabled() &&
            featureToggleProvider.provide(SafetyFeatureToggle.planBasedCrashDetection)
                .isEnabled() &&
            settings.isCrashDetectionFeatureEnable()

    /**
     * Sends the CD.ZendriveSDKError event with the lowercase code name as its only property.
     */
    private fun logZendriveSDKError(errorName: String) {
        analytics.logEvent(CD.ZendriveSDKError, CD.Common.Error(errorName))
    }

    companion object {
        private const val TAG = "CrashDetectionSetup"
        private const val HUAWEI = "huawei"
        /**
         * Compared against lowercased Build values, so entries must be lowercase.
         */
        private val UNSUPPORTED_DEVICE_LIST = listOf(HUAWEI)
    }
}
