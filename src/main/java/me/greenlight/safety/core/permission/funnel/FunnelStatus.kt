/*
 * Reports which safety requirements the device still lacks, using two lists built once per process
 * from the SDK level: a full list and a shorter list for SOS. Runtime permissions are checked
 * through ContextCompat, battery optimization through PowerManager, and GPS through
 * SafetyLocationDataSource.isGpsEnabled. Pending queries filter a list with isDenied, while
 * completion queries need isGranted on every entry. Each call reads the current system state, and
 * no result is cached.
 */
package me.greenlight.safety.core.permission.funnel

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.PowerManager
import androidx.core.content.ContextCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.safety.core.feature.SafetyFeature
import me.greenlight.safety.core.location.SafetyLocationDataSource

@ExcludeFromGeneratedCoverageReport
class FunnelStatus @Inject constructor(
    @ApplicationContext val context: Context,
    private val safetyLocationDataSource: SafetyLocationDataSource
) {
    companion object {
        /**
         * Insertion order is the order pendingRequirements returns. On API 33 the list has six
         * entries, from ACTIVITY_RECOGNITION through REQUEST_IGNORE_BATTERY_OPTIMIZATIONS. Below
         * API 29 it holds only REQUEST_GPS_ACTIVATION and ACCESS_FINE_LOCATION.
         */
        private val allRequirements = buildList<SafetyRequirement> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                add(SafetyRequirement.ACTIVITY_RECOGNITION)
            }

            add(SafetyRequirement.REQUEST_GPS_ACTIVATION)
            add(SafetyRequirement.ACCESS_FINE_LOCATION)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                add(SafetyRequirement.ACCESS_BACKGROUND_LOCATION)

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    add(SafetyRequirement.POST_NOTIFICATIONS)
                }

                add(SafetyRequirement.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
            }
        }

        /**
         * Unlike the full list, this one leaves out GPS activation and battery optimization. On
         * API 29 it holds three entries: activity recognition, fine location and background
         * location.
         */
        private val sosRequirements = buildList<SafetyRequirement> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                add(SafetyRequirement.ACTIVITY_RECOGNITION)
            }

            add(SafetyRequirement.ACCESS_FINE_LOCATION)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                add(SafetyRequirement.ACCESS_BACKGROUND_LOCATION)
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                add(SafetyRequirement.POST_NOTIFICATIONS)
            }
        }
    }

    fun pendingSosRequirements(): List<SafetyRequirement> {
        return sosRequirements.filter { isDenied(it) }
    }

    fun pendingRequirements(): List<SafetyRequirement> {
        return allRequirements.filter { isDenied(it) }
    }

    /**
     * Gives the same number as pendingRequirements().size without building the list.
     */
    fun pendingSteps(): Int {
        return allRequirements.count { isDenied(it) }
    }

    /**
     * isGranted and isDenied are exact opposites for every entry, because checkSelfPermission
     * returns only granted or denied. As a result this is true exactly when pendingSteps() is 0.
     */
    fun isComplete(): Boolean {
        return allRequirements.all { isGranted(it) }
    }

    fun isSosComplete(): Boolean {
        return sosRequirements.all { isGranted(it) }
    }

    fun isCompleteFor(feature: SafetyFeature): Boolean {
        // The when has no else branch, so a new SafetyFeature value will not compile until a
        // branch is added here. Only SOS uses the shorter list.
        return when (feature) {
            SafetyFeature.SOS -> isSosComplete()
            SafetyFeature.FAMILY_LOCATION_SHARING -> isComplete()
            SafetyFeature.CRASH_DETECTION -> isComplete()
            SafetyFeature.DRIVING_REPORTS -> isComplete()
        }
    }

    fun isGranted(requirement: SafetyRequirement): Boolean {
        return when (requirement) {
            // Granted here means the app's own package is exempt from battery optimization. This
            // is a PowerManager state, not a manifest permission check.
            SafetyRequirement.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS -> {
                val batteryManager = context.packageName.let {
                    context.getSystemService(Context.POWER_SERVICE) as PowerManager
                }
                batteryManager.isIgnoringBatteryOptimizations(context.packageName)
            }
            // GPS activation is a device setting, so its state comes from the location provider
            // and not from a permission.
            SafetyRequirement.REQUEST_GPS_ACTIVATION -> safetyLocationDataSource.isGpsEnabled()
            else ->
                (
                        ContextCompat.checkSelfPermission(context, requirement.requirementContext) ==
                                PackageManager.PERMISSION_GRANTED
                        )
        }
    }

    /**
     * Mirrors isGranted branch by branch with each result negated. The two methods must be changed
     * together.
     */
    fun isDenied(requirement: SafetyRequirement): Boolean {
        return when (requirement) {
            SafetyRequirement.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS -> {
                val batteryManager = context.packageName.let {
                    context.getSystemService(Context.POWER_SERVICE) as PowerManager
                }
                !batteryManager.isIgnoringBatteryOptimizations(context.packageName)
            }
            SafetyRequirement.REQUEST_GPS_ACTIVATION -> !safetyLocationDataSource.isGpsEnabled()
            else -> ContextCompat
                .checkSelfPermission(context, requirement.requirementContext) ==
                    PackageManager.PERMISSION_DENIED
        }
    }
}
