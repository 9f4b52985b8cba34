package me.greenlight.platform.core.data.referral

import com.google.gson.annotations.SerializedName

/**
 * Whether a contact can be referred.
 */
enum class ReferralEligibility {
    @SerializedName("eligible")
    ELIGIBLE,

    @SerializedName("not_eligible")
    NOT_ELIGIBLE,

    @SerializedName("uses_greenlight")
    USES_GREENLIGHT
}
