package me.greenlight.platform.riskdata.api

import com.google.gson.annotations.SerializedName

/**
 * Screen size in pixels.
 */
data class ScreenSize(
    @SerializedName("width")
    val width: Int,
    @SerializedName("height")
    val height: Int
)
