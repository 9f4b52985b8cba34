/*
 * Gson model of one card offered for a contactless upgrade, with snake_case JSON keys.
 */
package me.greenlight.platform.core.data.contactlesscardupgrade

import com.google.gson.annotations.SerializedName

data class ContactlessUpgradeCandidate (
    @SerializedName("card_id") val cardId: String,
    @SerializedName("first_name") val firstName: String,
    @SerializedName("card_info") val cardInfo: String,
    @SerializedName("eligible_for_ordering") val eligibleForOrdering: Boolean,
    @SerializedName("profile_image_url") val profileImageUrl: String?
)
