package me.greenlight.platform.core.data.credit.card

import com.google.gson.annotations.SerializedName

/**
 * Where the current statement's payment stands, as the dashboard gives it.
 */
enum class CurrentPaymentStatus {
    @SerializedName("scheduled")
    SCHEDULED,

    @SerializedName("no_payment_due")
    NO_PAYMENT_DUE,

    @SerializedName("payment_due")
    PAYMENT_DUE,

    @SerializedName("payment_past_due")
    PAYMENT_PAST_DUE,

    @SerializedName("autopay_scheduled")
    AUTOPAY_SCHEDULED
}
