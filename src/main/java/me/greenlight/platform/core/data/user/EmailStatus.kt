package me.greenlight.platform.core.data.user

import com.google.gson.annotations.SerializedName

/**
 * Whether an email address has been verified.
 */
enum class EmailStatus {
    @SerializedName("verified")
    VERIFIED,

    @SerializedName("unverified")
    UNVERIFIED
}
