/*
 * Holds a review record read by Gson from snake_case JSON keys; reviews has no annotation, so it
 * reads the key "reviews".
 */
package me.greenlight.platform.core.data.p2p

import com.google.gson.annotations.SerializedName

data class ReviewStatus(
    @SerializedName("review_status_id")
    val reviewStatusID: String,
    @SerializedName("overall_review_status")
    val overallReviewStatus: PaymentOverallReviewStatus,
    @SerializedName("required_reviewer_roles")
    val requiredReviewerRoles:List<String>,
    val reviews:List<Review>
)
