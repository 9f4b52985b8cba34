package me.greenlight.platform.core.data.credit.payments

import com.google.gson.annotations.SerializedName

/**
 * Where the current statement's payment stands.
 */
enum class CreditPaymentState {
    @SerializedName("scheduled")
    SCHEDULED,

    @SerializedName("no_payment_due")
    NO_PAYMENT_DUE,

    @SerializedName("payment_past_due")
    PAYMENT_PAST_DUE,

    @SerializedName("payment_due")
    PAYMENT_DUE,

    @SerializedName("autopay_scheduled")
    AUTOPAY_SCHEDULED
}
