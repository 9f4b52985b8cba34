/*
 * Wraps a deep-link response: session and device identifiers plus the nested Data object, each
 * nullable when absent.
 */
package me.greenlight.api.next.data.api.v2.reponse

import com.google.gson.annotations.SerializedName

data class DeeplinkResponse (
    @SerializedName("session_id") var sessionId           : String? = null,
    @SerializedName("data") var data                : Data?   = null,
    @SerializedName("device_fingerprint_id") var deviceFingerprintId : String? = null
)
