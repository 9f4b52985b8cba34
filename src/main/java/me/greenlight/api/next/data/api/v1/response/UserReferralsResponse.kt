/*
 * Holds referral payout amounts, counts of completed and pending referrals, and terms text, each
 * mapped by Gson from its snake_case JSON key.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Every field is nullable, so a missing key leaves it null.
 */
data class UserReferralsResponse(
    @SerializedName("referrer_payout")
    val referrerPayout: BigDecimal? = null,

    @SerializedName("referred_payout")
    val referredPayout: BigDecimal? = null,

    @SerializedName("earned")
    val earned: BigDecimal? = null,

    @SerializedName("completed_referrals")
    val completedReferrals: Int? = null,

    @SerializedName("pending_referrals")
    val pendingReferrals: Int? = null,

    @SerializedName("terms")
    val terms: String? = null
)
