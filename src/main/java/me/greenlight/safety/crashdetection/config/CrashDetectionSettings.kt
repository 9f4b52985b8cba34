/*
 * Wraps the platform Settings store with crash-detection accessors. Each getter and setter
 * delegates straight to one Settings call, and the class keeps no state of its own. The per-error
 * flags are written elsewhere and read and cleared by CrashDetectionErrorReporter. Setup
 * completion is stored per user id, so completing setup for one user does not mark it done for
 * another.
 */
package me.greenlight.safety.crashdetection.config

import me.greenlight.platform.arch.settings.Settings

class CrashDetectionSettings(private val settings: Settings) {

    fun hasErrors(): Boolean = settings.hasCrashDetectionErrors()

    fun setHasErrors(errors: Boolean) {
        settings.setHasCrashDetectionErrors(errors)
    }

    fun hasWarnings(): Boolean = settings.hasCrashDetectionWarnings()

    fun setHasWarnings(warnings: Boolean) {
        settings.setHasCrashDetectionWarnings(warnings)
    }

    fun isCrashDetectionFeatureEnable(): Boolean = settings.isCrashDetectionFeatureEnabled()

    /**
     * The parameter is the feature's enabled value, passed through unchanged.
     */
    fun setIsCrashDetectionFeatureEnable(warnings: Boolean) {
        settings.setIsCrashDetectionFeatureEnabled(warnings)
    }

    fun isSupportedDevice(): Boolean = settings.isSupportedDeviceForCrashDetection()

    fun setIsSupportedDevice(isSupportedDevice: Boolean) {
        settings.setIsSupportedDeviceForCrashDetection(isSupportedDevice)
    }


    /**
     * Return type is inferred from the Settings call.
     */
    fun isCrashDetectionSetupCompleted(currentUserId: String) = settings.isCrashDetectionSetupCompleted(currentUserId)

    fun markCrashDetectionSetupCompleted(currentUserId: String) {
        settings.markCrashDetectionSetupCompleted(currentUserId)
    }

    fun hasErrorGreenLightAppVersionUpdate(): Boolean = settings.hasErrorGreenLightAppVersionUpdateForCrashDetection()

    /**
     * Despite its name, the parameter is the error flag itself: true means the app-version error
     * is pending.
     */
    fun setHasErrorGreenLightAppVersionUpdate(supported: Boolean) {
        settings.setHasErrorGreenLightAppVersionUpdateForCrashDetection(supported)
    }

    fun hasErrorLocationAccuracyNotAvailable(): Boolean = settings.hasErrorLocationAccuracyNotAvailableForCrashDetection()

    fun setHasErrorLocationAccuracyNotAvailable(show: Boolean) {
        settings.setHasErrorLocationAccuracyNotAvailableForCrashDetection(show)
    }

    fun hasErrorGooglePlayVersionUnsupported(): Boolean = settings.hasErrorGooglePlayVersionUnsupportedForCrashDetection()

    fun setHasErrorGooglePlayVersionUnsupported(show: Boolean) {
        settings.setHasErrorGooglePlayVersionUnsupportedForCrashDetection(show)
    }

    fun hasErrorGenericInitializationError(): Boolean = settings.hasErrorGenericInitializationErrorForCrashDetection()

    fun setHasErrorGenericInitializationError(show: Boolean) {
        settings.setHasErrorGenericInitializationErrorForCrashDetection(show)
    }

    fun hasErrorAndroidVersionUnsupported(): Boolean = settings.hasErrorAndroidVersionUnsupportedForCrashDetection()

    fun setHasErrorAndroidVersionUnsupported(show: Boolean) {
        settings.setHasErrorAndroidVersionUnsupportedForCrashDetection(show)
    }

    fun hasErrorDeviceSupported(): Boolean = settings.hasErrorDeviceSupportedForCrashDetection()

    fun setHasErrorDeviceSupported(show: Boolean) {
        settings.setHasErrorDeviceSupportedForCrashDetection(show)
    }

    fun hasErrorDeviceOSUnsupported(): Boolean = settings.hasErrorDeviceOSUnsupportedForCrashDetection()

    fun setHasErrorDeviceOSUnsupported(show: Boolean) {
        settings.setHasErrorDeviceOSUnsupportedForCrashDetection(show)
    }

    fun hasErrorPowerSavingMode(): Boolean = settings.hasErrorPowerSavingModeForCrashDetection()

    fun setHasErrorPowerSavingModeForCrashDetection(show: Boolean) {
        settings.setHasErrorPowerSavingModeForCrashDetection(show)
    }

    /**
     * No check in CrashDetectionErrorReporter reads this flag, so the reporter never clears it.
     */
    fun hasErrorAllPermissionsGranted(): Boolean = settings.hasErrorAllPermissionsGrantedForCrashDetection()

    fun setHasErrorAllPermissionsGrantedForCrashDetection(show: Boolean) {
        settings.setHasErrorAllPermissionsGrantedForCrashDetection(show)
    }

    /**
     * Stores per notification id whether that notification may be shown again.
     */
    fun setIfNotificationShouldShownAgain(shouldShown: Boolean, notificationId: Int) {
        settings.setIfNotificationShouldShownAgain(shouldShown, notificationId)
    }

    /**
     * Re-allows every id in the list by setting each to true. An empty list changes nothing, and a
     * repeated id is simply written again.
     */
    fun resetNotifications(notifications: List<Int>) {
        notifications.forEach { number -> settings.setIfNotificationShouldShownAgain(true, number) }
    }
}
