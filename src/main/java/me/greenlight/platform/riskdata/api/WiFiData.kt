/*
 * Wi-Fi identifiers sent in the wifi field of RiskDataRequestContent; either one may be null.
 */
package me.greenlight.platform.riskdata.api

import com.google.gson.annotations.SerializedName

data class WiFiData(
    @SerializedName("ssid") val ssid: String?,
    @SerializedName("bssid") val bssid: String?
)
