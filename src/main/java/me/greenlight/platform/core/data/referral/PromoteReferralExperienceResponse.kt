/*
 * Describes the referral promotion screen: an image, a title, a body, a list of reward lines and a
 * call-to-action. Gson maps each field from the JSON key of the same name.
 */
package me.greenlight.platform.core.data.referral

import com.google.gson.annotations.SerializedName

data class PromoteReferralExperienceResponse(
  @SerializedName("image")
  val image: String,
  @SerializedName("title")
  val title: String,
  @SerializedName("rewards")
  val rewards: List<String>,
  @SerializedName("body")
  val body: String,
  @SerializedName("cta")
  val cta: ReferralsDashboardCtaResponse
)
