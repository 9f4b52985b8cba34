package me.greenlight.platform.core.data.p2p

import com.google.gson.annotations.SerializedName

/**
 * The review outcome of a payment in the payment summary.
 */
enum class PaymentSummaryReviewStatus {
    @SerializedName("pending")
    PENDING,

    @SerializedName("approved")
    APPROVED,

    @SerializedName("approved_cs_override")
    APPROVED_CS_OVERRIDE,

    @SerializedName("declined")
    DECLINED
}
