/*
 * Request body describing the device and its surroundings for a risk-data call. Gson turns each
 * property into JSON under the snake_case key named in its @SerializedName, so a Kotlin property
 * can be renamed without changing the wire format.
 */
package me.greenlight.platform.riskdata.api

import com.google.gson.annotations.SerializedName

/**
 * Required values come first. Optional ones default to null, and device_os defaults to "android",
 * so callers can leave them out. By default Gson drops null fields from the JSON unless
 * serializeNulls is enabled.
 */
data class RiskDataRequestContent(
    @SerializedName("device_name") val deviceName: String,
    @SerializedName("model") val model: String,
    @SerializedName("app_version") val appVersion: String,
    @SerializedName("timezone") val timezone: String,
    @SerializedName("locale") val locale: LocaleData,
    @SerializedName("virtual_device") val isEmulator: Boolean,
    @SerializedName("rooted_device") val isRooted: Boolean,
    @SerializedName("bluetooth_active") val isBluetoothActive: Boolean,
    @SerializedName("memory") val memory: MemorySize,
    @SerializedName("storage") val storage: MemorySize,
    @SerializedName("screen") val screen: ScreenSize,
    @SerializedName("ip_addresses") val ipAddresses: List<String>,
    @SerializedName("connection") val connection: ConnectionType,
    @SerializedName("wifi") val wifi: WiFiData? = null,
    @SerializedName("device_id") val deviceId: String? = null,
    @SerializedName("geo_location") val location: LatLngLocation? = null,
    @SerializedName("contact_list") val contactList: List<ContactData>? = null,
    @SerializedName("tower_identifiers") val networkTowerIdentifiers: List<CellTowerData>? = null,
    @SerializedName("network") val network: String? = null,
    @SerializedName("device_os") val os: String = "android"
)
