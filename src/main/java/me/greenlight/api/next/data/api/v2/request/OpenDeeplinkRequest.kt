/*
 * Describes the app, device and link for a link-open request; Gson writes each property under its
 * snake_case key.
 */
package me.greenlight.api.next.data.api.v2.request

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, and by default Gson omits null fields, so unset
 * values are left out of the JSON; linkIdentifier alone is val and cannot be reassigned.
 */
data class OpenDeeplinkRequest(

    @SerializedName("app_version")
    var appVersion: String? = null,

    @SerializedName("os")
    var os: String? = null,

    @SerializedName("os_version")
    var osVersion: String? = null,

    @SerializedName("hardware_id")
    var hardwareId: String? = null,

    @SerializedName("google_advertising_id")
    var googleAdvertisingId: String? = null,

    @SerializedName("server_to_server_identity")
    var serverToServerIdentity: Boolean? = null,

    @SerializedName("identity")
    var identity: String? = null,

    @SerializedName("screen_height")
    var screenHeight: Int? = null,

    @SerializedName("screen_width")
    var screenWidth: Int? = null,

    @SerializedName("android_app_link_url")
    var androidAppLinkUrl: String? = null,

    @SerializedName("link_identifier")
    val linkIdentifier: String? = null,
)
