package me.greenlight.platform.core.data.credit.card

import com.google.gson.annotations.SerializedName

/**
 * The outcome of the credit pre-screen, as the dashboard gives it.
 */
enum class PrescreenStatus {
    @SerializedName("pre_qualified")
    PRE_QUALIFIED,

    @SerializedName("invalid")
    INVALID
}
