package me.greenlight.safety.profile.repository

import android.content.Context
import android.os.BatteryManager
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.safety.core.permission.funnel.FunnelStatus
import me.greenlight.safety.core.permission.funnel.SafetyRequirement
import me.greenlight.safety.profile.data.AndroidPermissionsResponse
import me.greenlight.safety.profile.data.DevicePermissionsDto
import me.greenlight.safety.profile.data.UserDeviceDto
import me.greenlight.safety.profile.data.toPermissionStatus

/**
 * Each call reads the device afresh and nothing is cached. Below SDK 33, notifications, and below
 * SDK 29, background location and activity recognition are reported as GRANT without asking
 * funnelStatus.
 */
@ExcludeFromGeneratedCoverageReport
class DeviceRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val funnelStatus: FunnelStatus,
) {

    /**
     * Get current device information DTO
     *
     * @return UserDeviceDto object
     */
    fun getDeviceDto(): UserDeviceDto = UserDeviceDto(
        deviceId = deviceId(),
        osVersion = Build.VERSION.SDK_INT.toString(),
        batteryPercentage = getBatteryLevel(),
        glAppVersion = getGlAppVersionName(),
        permissions = getDevicePermissionsDto()
    )

    /**
     * Get device battery level
     *
     * @return Battery capacity as reported by the BatteryManager
     */
    private fun getBatteryLevel(): Int {
        val bm = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        // The capacity is an integer percentage, for example 57 for a 57% charge, and is passed on
        // unchanged.
        return bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
    }

    /**
     * Get current GL app version name
     *
     * @return App version name as string
     */
    private fun getGlAppVersionName(): String {
        // Any failure here yields an empty string rather than throwing, so getDeviceDto still
        // builds a DTO.
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (exception: Exception) {
            ""
        }
    }

    /**
     * Get the device's ANDROID_ID.
     */
    fun deviceId(): String {
        // ANDROID_ID is scoped to the app signing key and user on Android 8 and later, and it can
        // change after a factory reset.
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    /**
     * Get device permissions DTO
     *
     * @return DevicePermissionsDto object
     */
    private fun getDevicePermissionsDto() = DevicePermissionsDto(
        android = AndroidPermissionsResponse(
            postNotifications = if (Build.VERSION.SDK_INT >= 33)
                funnelStatus.isGranted(SafetyRequirement.POST_NOTIFICATIONS).toPermissionStatus().value
            else AndroidPermissionsResponse.PermissionStatus.GRANT.value,
            accessFineLocation = funnelStatus.isGranted(SafetyRequirement.ACCESS_FINE_LOCATION).toPermissionStatus().value,
            accessBackgroundLocation = if (Build.VERSION.SDK_INT >= 29)
                funnelStatus.isGranted(SafetyRequirement.ACCESS_BACKGROUND_LOCATION).toPermissionStatus().value
            else AndroidPermissionsResponse.PermissionStatus.GRANT.value,
            activityRecognition = if (Build.VERSION.SDK_INT >= 29)
                funnelStatus.isGranted(SafetyRequirement.ACTIVITY_RECOGNITION).toPermissionStatus().value
            else AndroidPermissionsResponse.PermissionStatus.GRANT.value,
            requestIgnoreBatteryOptimizations = funnelStatus.isGranted(SafetyRequirement.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS).toPermissionStatus().value
        )
    )

    /**
     * Queried on every call, so the result reflects battery saver at that moment.
     */
    fun isDeviceInPowerSaverMode(): Boolean {
        return context.getSystemService(PowerManager::class.java).isPowerSaveMode
    }
}
