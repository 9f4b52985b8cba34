package me.greenlight.platform.core.data.card

import com.google.gson.annotations.SerializedName

/**
 * Whether a spend component (a payment app) is turned on.
 */
enum class SpendComponentState {
    @SerializedName("enabled")
    ENABLED,

    @SerializedName("disabled")
    DISABLED
}
