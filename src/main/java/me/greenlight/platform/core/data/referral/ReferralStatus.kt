package me.greenlight.platform.core.data.referral

import com.google.gson.annotations.SerializedName

/**
 * Where a sent referral stands.
 */
enum class ReferralStatus {
    @SerializedName("sent")
    SENT,

    @SerializedName("pending")
    PENDING,

    @SerializedName("processing")
    PROCESSING,

    @SerializedName("earned")
    EARNED,

    @SerializedName("canceled")
    CANCELED
}
