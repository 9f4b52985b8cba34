/*
 * Connection kinds that Gson writes and reads as "wifi" and "network".
 */
package me.greenlight.platform.riskdata.api

import com.google.gson.annotations.SerializedName

enum class ConnectionType {
    @SerializedName("wifi")
    WIFI,

    @SerializedName("network")
    NETWORK
}
