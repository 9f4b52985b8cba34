package me.greenlight.platform.core.data.credit.card

import com.google.gson.annotations.SerializedName

/**
 * The state of the credit card, as the dashboard gives it.
 */
enum class CreditCardStatus {
    @SerializedName("active")
    ACTIVE,

    @SerializedName("unactivated")
    UNACTIVATED,

    @SerializedName("suspended")
    SUSPENDED,

    @SerializedName("terminated")
    TERMINATED
}
