/*
 * Carries the target plan, current plan and campaign name, which Gson reads and writes under the
 * snake_case keys named by SerializedName.
 */
package me.greenlight.safety.profile.data

import com.google.gson.annotations.SerializedName
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
data class InfinityPromoSubscriptionRequest(
    @SerializedName("target_plan")
    val targetPlan: String,
    @SerializedName("current_plan")
    val currentPlan: String,
    @SerializedName("campaign_name")
    val campaignName: String
)
