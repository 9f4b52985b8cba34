package me.greenlight.platform.core.data.credit

import com.google.gson.annotations.SerializedName

/**
 * How a credit card payment was made; EMPTY stands for a payment with no type.
 */
enum class PaymentType {
    @SerializedName("ach")
    ACH,

    @SerializedName("debit")
    DEBIT,

    @SerializedName("check")
    CHECK,

    @SerializedName("cash")
    CASH,

    EMPTY
}
