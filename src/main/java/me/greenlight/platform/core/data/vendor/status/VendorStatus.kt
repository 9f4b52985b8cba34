/*
 * Gson model of a vendor name and its JSON "enabled" flag.
 */
package me.greenlight.platform.core.data.vendor.status

import com.google.gson.annotations.SerializedName

data class VendorStatus(
    val name: String,
    @SerializedName("enabled")
    val isEnable: Boolean
)
