package me.greenlight.common.utils

import android.app.ActivityManager
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.telephony.TelephonyManager
import java.io.File
import java.net.NetworkInterface
import java.util.Locale
import java.util.TimeZone

/**
 * Reads facts about the device: the risk-data snapshot and the root check use them. Sizes are in
 * gigabytes; a fact that can't be read (missing service or permission) gives false, null or zero.
 */
object DeviceUtils {

    private const val BYTES_IN_GB = 1024.0 * 1024.0 * 1024.0
    private val SU_PATHS = listOf(
        "/system/bin/su", "/system/xbin/su", "/sbin/su", "/su/bin/su", "/system/sd/xbin/su",
        "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su", "/system/app/Superuser.apk"
    )
    private val ROOT_PACKAGES = listOf("com.topjohnwu.magisk", "eu.chainfire.supersu", "com.noshufou.android.su")

    /** Total and available bytes of the data partition, in GB. */
    fun getStorageSize(): Pair<Double, Double> {
        val stat = StatFs(Environment.getDataDirectory().path)
        return stat.totalBytes / BYTES_IN_GB to stat.availableBytes / BYTES_IN_GB
    }

    /** Total and available memory, in GB. */
    fun getRAMSize(context: Context): Pair<Double, Double> {
        val info = ActivityManager.MemoryInfo()
        context.getSystemService(ActivityManager::class.java)?.getMemoryInfo(info)
        return info.totalMem / BYTES_IN_GB to info.availMem / BYTES_IN_GB
    }

    /** Width and height of the display, in pixels. */
    fun getScreenSize(context: Context): Pair<Int, Int> =
        context.resources.displayMetrics.let { it.widthPixels to it.heightPixels }

    fun getDeviceName(): String =
        if (Build.MODEL.startsWith(Build.MANUFACTURER, ignoreCase = true)) Build.MODEL
        else "${Build.MANUFACTURER} ${Build.MODEL}"

    fun getDeviceModel(): String = Build.MODEL

    fun getTimeZone(): String = TimeZone.getDefault().id

    fun getLocale(context: Context): Locale = context.resources.configuration.locales[0] ?: Locale.getDefault()

    fun isEmulated(): Boolean =
        Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator") ||
            Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for") ||
            Build.HARDWARE == "goldfish" || Build.HARDWARE == "ranchu" || Build.PRODUCT.contains("sdk")

    /** Test-signed system build, an su binary on the path, or a root manager app installed. */
    fun isRooted(context: Context): Boolean =
        Build.TAGS?.contains("test-keys") == true || SU_PATHS.any { File(it).exists() } ||
            ROOT_PACKAGES.any { isInstalled(context, it) }

    private fun isInstalled(context: Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    fun hasWifiConnection(context: Context): Boolean = runCatching {
        val manager = context.getSystemService(ConnectivityManager::class.java)
        manager?.getNetworkCapabilities(manager.activeNetwork)?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
    }.getOrDefault(false)

    fun isBluetoothEnabled(context: Context): Boolean = runCatching {
        context.getSystemService(BluetoothManager::class.java)?.adapter?.isEnabled == true
    }.getOrDefault(false)

    /** The addresses of every interface that is up, loopback aside. */
    fun getIpAddresses(): List<String> = runCatching {
        NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
            .filter { it.isUp && !it.isLoopback }
            .flatMap { it.inetAddresses.toList() }
            .mapNotNull { it.hostAddress?.substringBefore('%') }
    }.getOrDefault(emptyList())

    fun getNetworkOperator(context: Context): String? =
        context.getSystemService(TelephonyManager::class.java)?.networkOperatorName?.takeIf { it.isNotEmpty() }

    /** SSID and BSSID of the connected Wi-Fi network; both null when they can't be read. */
    @Suppress("DEPRECATION")
    fun getWiFiInfo(context: Context): Pair<String?, String?> = runCatching {
        val info = context.applicationContext.getSystemService(WifiManager::class.java)?.connectionInfo
        info?.ssid?.removeSurrounding("\"")?.takeIf { it != "<unknown ssid>" } to
            info?.bssid?.takeIf { it != "02:00:00:00:00:00" }
    }.getOrDefault(null to null)
}
