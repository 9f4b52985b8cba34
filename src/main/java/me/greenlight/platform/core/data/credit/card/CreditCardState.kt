package me.greenlight.platform.core.data.credit.card

import com.google.gson.annotations.SerializedName

/**
 * The state of a credit card; a value not listed here reads as null.
 */
enum class CreditCardState {
    @SerializedName("active")
    ACTIVE,

    @SerializedName("unactivated")
    UNACTIVATED,

    @SerializedName("suspended")
    SUSPENDED,

    @SerializedName("terminated")
    TERMINATED,

    @SerializedName("provisioning")
    PROVISIONING,

    @SerializedName("provisioning_failed")
    PROVISIONING_FAILED,

    @SerializedName("limited")
    LIMITED,

    @SerializedName("unsupported")
    UNSUPPORTED
}
