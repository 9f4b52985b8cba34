/*
 * Models a review entry that Gson maps from snake_case JSON keys onto camelCase properties.
 */
package me.greenlight.platform.core.data.p2p

import com.google.gson.annotations.SerializedName

data class Review(
    @SerializedName("permitted_reviewer_ids")
    val permittedReviewerIDS: List<String>,
    @SerializedName("reviewer_role")
    val reviewerRole: String,
    @SerializedName("reviewer_status")
    val reviewStatus: String
)
