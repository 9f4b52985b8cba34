/*
 * Turns each crash-detection error flag stored in CrashDetectionSettings into a user-facing
 * message string. Each check reads its own flag, clears it, and only then fetches the matching
 * string from ResourceProvider. So each stored error is reported once and is not reported again
 * until something sets the flag again. The general hasErrors and hasWarnings flags are not read or
 * changed here.
 */
package me.greenlight.safety.crashdetection.config

import javax.inject.Inject

import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.safety.crashdetection.R

class CrashDetectionErrorReporter @Inject constructor(
    private val crashDetectionSettings: CrashDetectionSettings,
    private val resourceProvider: ResourceProvider
) {

    /**
     * Runs the eight checks in a fixed order and keeps only the non-null results, so the list
     * order follows the call order and is empty when no flag is set. For example, with the
     * location and power-saving flags set, the first call returns the missing-permission text then
     * the power-saving text, and a second call returns an empty list.
     */
    operator fun invoke(): List<String> {
        return listOfNotNull(
            checkLocationAccuracy(),
            checkGenericInitializationErrors(),
            checkGreenLightAppVersion(),
            checkAndroidVersionSupport(),
            checkGooglePlayVersionSupport(),
            checkDeviceSupport(),
            checkDeviceOSSupport(),
            checkPowerSavingMode()
        )
    }

    private fun checkPowerSavingMode(): String? {
        if (crashDetectionSettings.hasErrorPowerSavingMode()) {
            // The flag is cleared before the string is fetched, so if getString throws, the flag
            // is already false and the error is not reported on the next call.
            crashDetectionSettings.setHasErrorPowerSavingModeForCrashDetection(false)
            return resourceProvider.getString(R.string.crash_detection_power_saving_mode)
        }
        return null
    }

    private fun checkDeviceOSSupport(): String? {
        if (crashDetectionSettings.hasErrorDeviceOSUnsupported()) {
            crashDetectionSettings.setHasErrorDeviceOSUnsupported(false)
            return resourceProvider.getString(R.string.crash_detection_device_os_unsupported)
        }
        return null
    }

    private fun checkDeviceSupport(): String? {
        if (crashDetectionSettings.hasErrorDeviceSupported()) {
            crashDetectionSettings.setHasErrorDeviceSupported(false)
            return resourceProvider.getString(R.string.crash_detection_not_supported_for_device)
        }
        return null
    }

    private fun checkGooglePlayVersionSupport(): String? {
        if (crashDetectionSettings.hasErrorGooglePlayVersionUnsupported()) {
            crashDetectionSettings.setHasErrorGooglePlayVersionUnsupported(false)
            return resourceProvider.getString(R.string.crash_detection_generic_google_play_error)
        }
        return null
    }

    private fun checkAndroidVersionSupport(): String? {
        if (crashDetectionSettings.hasErrorAndroidVersionUnsupported()) {
            crashDetectionSettings.setHasErrorAndroidVersionUnsupported(false)
            return resourceProvider.getString(R.string.crash_detection_android_version_unsupported)
        }
        return null
    }

    private fun checkGreenLightAppVersion(): String? {
        if (crashDetectionSettings.hasErrorGreenLightAppVersionUpdate()) {
            crashDetectionSettings.setHasErrorGreenLightAppVersionUpdate(false)
            return resourceProvider.getString(R.string.crash_detection_update_green_light_app)
        }
        return null
    }

    private fun checkGenericInitializationErrors(): String? {
        if (crashDetectionSettings.hasErrorGenericInitializationError()) {
            crashDetectionSettings.setHasErrorGenericInitializationError(false)
            return resourceProvider.getString(R.string.crash_detection_generic_initialization_error)
        }
        return null
    }

    /**
     * The location-accuracy flag is reported with the missing-permission string rather than a
     * string of its own.
     */
    private fun checkLocationAccuracy(): String? {
        if (crashDetectionSettings.hasErrorLocationAccuracyNotAvailable()) {
            crashDetectionSettings.setHasErrorLocationAccuracyNotAvailable(false)
            return resourceProvider.getString(R.string.crash_detection_missing_permission)
        }
        return null
    }
}
