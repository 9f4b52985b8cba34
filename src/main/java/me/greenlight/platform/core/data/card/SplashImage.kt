package me.greenlight.platform.core.data.card

import com.google.gson.annotations.SerializedName

enum class SplashImage(val value: String) {
    /**
     * Gson reads and writes each constant by its SerializedName; value repeats that string.
     */
    @SerializedName("default")
    DEFAULT("default"),

    @SerializedName("usb")
    USB("usb"),
}
