/*
 * Gathers device, network and user details for a risk snapshot into one record. Only the user
 * action has an explicit Gson JSON name; every other property keeps its Kotlin name for
 * serialization.
 */
package me.greenlight.platform.riskdata.model

import com.google.gson.annotations.SerializedName
import me.greenlight.common.utils.CellTowerInfo
import java.util.Locale

/**
 * Most properties are var, so they can be filled in after construction; action and locale are val.
 * The trailing nullable properties default to null, so callers may omit them.
 */
data class RiskDataExtraction(
    @SerializedName("user_action") val action: RiskDataUserAction? = null,
    var deviceName: String,
    var model: String,
    var glAppVersion: String,
    var timezone: String,
    val locale: Locale,
    var isWifiActive: Boolean,
    var isBluetoothActive: Boolean,
    var isEmulator: Boolean,
    var isRooted: Boolean,
    var memoryTotal: Double,
    var memoryAvailable: Double,
    var storageTotal: Double,
    var storageAvailable: Double,
    var screenWidth: Int,
    var screenHeight: Int,
    var ipAddresses: List<String>,
    var ssid: String? = null,
    var bssid: String? = null,
    var deviceId: String? = null,
    var networkTowerIdentifiers: List<CellTowerInfo>? = null,
    var network: String? = null,
    var userId: Int? = null,
    var familyId: String? = null,
    var riskId: String? = null
)
