package me.greenlight.platform.core.data.credit.card

import com.google.gson.annotations.SerializedName

/**
 * The state of the credit account.
 */
enum class CreditAccountStatus {
    @SerializedName("active")
    ACTIVE,

    @SerializedName("terminated")
    TERMINATED
}
