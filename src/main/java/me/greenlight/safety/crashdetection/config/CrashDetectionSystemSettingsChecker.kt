/*
 * Reads live device state on every call, with no caching: airplane mode from the system settings
 * table and power-save mode from PowerManager.
 */
package me.greenlight.safety.crashdetection.config

import android.content.Context
import android.os.PowerManager
import android.provider.Settings

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

class CrashDetectionSystemSettingsChecker(private var context: Context) {
    @ExcludeFromGeneratedCoverageReport
    fun isAirplaneModeOn(): Boolean {
        // A missing setting falls back to 0 and reads as off; any non-zero value counts as on.
        return Settings.System.getInt(
            context.contentResolver,
            Settings.Global.AIRPLANE_MODE_ON, DEFAULT_DEACTIVATED_VALUE
        ) != DEFAULT_DEACTIVATED_VALUE
    }

    @ExcludeFromGeneratedCoverageReport
    fun isBatterySavingModeOn(): Boolean {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        return powerManager.isPowerSaveMode
    }

    companion object {
        private const val DEFAULT_DEACTIVATED_VALUE = 0
    }
}
