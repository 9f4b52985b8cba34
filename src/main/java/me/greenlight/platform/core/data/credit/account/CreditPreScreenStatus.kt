package me.greenlight.platform.core.data.credit.account

import com.google.gson.annotations.SerializedName

/**
 * The outcome of the credit pre-screen.
 */
enum class CreditPreScreenStatus {
    @SerializedName("pre_qualified")
    PRE_QUALIFIED,

    @SerializedName("invalid")
    INVALID
}
