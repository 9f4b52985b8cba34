/*
 * Holds a user's referral summary as read through Gson: payout and earned amounts as BigDecimal,
 * completed and pending counts, and terms text.
 */
package me.greenlight.platform.core.data.user

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * All fields default to null, so readers must handle absent values.
 */
data class UserReferralsResponse(
  @SerializedName(value = "referrer_payout")
  val referrerPayout: BigDecimal? = null,

  @SerializedName(value = "referred_payout")
  val referredPayout: BigDecimal? = null,

  @SerializedName(value = "earned")
  val earned: BigDecimal? = null,

  @SerializedName(value = "completed_referrals")
  val completedReferrals: Int? = null,

  @SerializedName(value = "pending_referrals")
  val pendingReferrals: Int? = null,

  @SerializedName(value = "terms")
  val terms: String? = null,
)
