package me.greenlight.platform.core.data.credit

import com.google.gson.annotations.SerializedName

/**
 * The state of a credit card payment; EMPTY stands for a payment with no status.
 */
enum class TransactionStatus {
    @SerializedName("pending")
    PENDING,

    @SerializedName("posted")
    POSTED,

    EMPTY
}
