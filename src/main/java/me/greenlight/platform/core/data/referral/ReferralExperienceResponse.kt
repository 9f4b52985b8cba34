/*
 * Holds referral share message, subject and campaign name, with JSON keys mapped explicitly
 * through Gson's SerializedName.
 */
package me.greenlight.platform.core.data.referral

import com.google.gson.annotations.SerializedName

/**
 * Only variationKey is nullable, so it may be absent.
 */
data class ReferralExperienceResponse(
    @SerializedName("shareMsg") val shareMsg: String,
    @SerializedName("campaignName") val campaignName: String,
    @SerializedName("shareSubject") val shareSubject: String,
    @SerializedName("variationKey") val variationKey: String?
)
