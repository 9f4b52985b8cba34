/*
 * Gathers a snapshot of the device, the app and the user into a RiskDataExtraction. The result is
 * later turned into an API request by the toRequest mapper. Sizes, screen metrics and device flags
 * come from DeviceUtils, and the ids and app version come from AppInfo.
 */
package me.greenlight.platform.riskdata.util

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import me.greenlight.common.extensions.deviceId
import me.greenlight.common.utils.DeviceUtils
import me.greenlight.platform.riskdata.infra.AppInfo
import me.greenlight.platform.riskdata.model.RiskDataExtraction
import me.greenlight.platform.riskdata.model.RiskDataInfo
import me.greenlight.platform.riskdata.model.RiskDataUserAction

private const val LOCATION_TIMEOUT = 5000L
private val LOCATION_PERMISSIONS = listOf(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION)

/**
 * A null userAction leaves the extraction's action null, so the request built from it carries no
 * action.
 */
internal fun extractData(
    context: Context,
    appInfo: AppInfo,
    data: RiskDataInfo,
    userAction: RiskDataUserAction? = null
): RiskDataExtraction {
    // Each DeviceUtils size call returns a pair that is destructured in the order total then
    // available. Swapping these names would swap the reported values.
    val (storageTotal, storageAvailable) = DeviceUtils.getStorageSize()
    val (memoryTotal, memoryAvailable) = DeviceUtils.getRAMSize(context)
    val (screenWidth, screenHeight) = DeviceUtils.getScreenSize(context)
    return RiskDataExtraction(
        riskId = data.riskId,
        familyId = appInfo.familyUid,
        userId = appInfo.userId,
        glAppVersion = appInfo.appVersionName,
        action = userAction,
        deviceName = DeviceUtils.getDeviceName(),
        model = DeviceUtils.getDeviceModel(),
        timezone = DeviceUtils.getTimeZone(),
        locale = DeviceUtils.getLocale(context),
        isEmulator = DeviceUtils.isEmulated(),
        isRooted = DeviceUtils.isRooted(context),
        isWifiActive = DeviceUtils.hasWifiConnection(context),
        isBluetoothActive = DeviceUtils.isBluetoothEnabled(context),
        ipAddresses = DeviceUtils.getIpAddresses(),
        memoryTotal = memoryTotal,
        memoryAvailable = memoryAvailable,
        storageTotal = storageTotal,
        storageAvailable = storageAvailable,
        screenWidth = screenWidth,
        screenHeight = screenHeight
    ).apply {
        // Collect optional data
        deviceId = context.deviceId()
        // Network operator and Wi-Fi identifiers are assigned after construction, as mutable
        // properties rather than constructor arguments.
        network = DeviceUtils.getNetworkOperator(context)
        // The Wi-Fi info pair is unpacked as ssid first, then bssid.
        val (ssid, bssid) = DeviceUtils.getWiFiInfo(context)
        this.ssid = ssid
        this.bssid = bssid
    }
}
