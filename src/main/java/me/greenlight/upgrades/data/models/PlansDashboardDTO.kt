/*
 * Gson-mapped data classes that model the plans dashboard API's JSON payloads. A plans page
 * response carries the current plan type and a list of plan entries. Each entry pairs a display
 * card with an optional call-to-action button; the card may also carry an optional badge and
 * gradient. Plan-change, pending-cancel and CTA payloads all carry the same PlanCtaNextAction type
 * for what happens next. Every property pins its JSON key with @SerializedName, so renaming a
 * Kotlin property leaves the wire format unchanged.
 */
package me.greenlight.upgrades.data.models

import com.google.gson.annotations.SerializedName

import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.core.data.account.management.ConfirmationResponse
import me.greenlight.platform.core.data.account.management.PricingPlan

/**
 * Data transfer objects for the plans dashboard API
 */
object PlansDashboardDTO {
    /**
     * Represents a badge on a plan card
     */
    data class PlanDashboardBadge(
        @SerializedName("type")
        val type: String,
        @SerializedName("text")
        val text: String
    )

    /**
     * Represents a call-to-action button on a plan card
     */
    data class PlanDashboardCta(
        @SerializedName("text")
        val text: String,
        @SerializedName("buttonType")
        val buttonType: String,
        @SerializedName("nextAction")
        val nextAction: PlanCtaNextAction
    )

    /**
     * Represents a plan card display
     */
    data class PlanCard(
        @SerializedName("logo")
        val logo: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("description")
        val description: String,
        @SerializedName("badge")
        val badge: PlanDashboardBadge? = null,
        @SerializedName("backgroundColor")
        val backgroundColor: String,
        @SerializedName("gradientColor")
        val gradientColor: String? = null,
        @SerializedName("textColor")
        val textColor: String
    )

    /**
     * Represents information about a plan in the dashboard
     */
    data class PlanInfo(
        @SerializedName("displayName")
        val displayName: String,
        @SerializedName("planType")
        val planType: FamilyPlanType,
        @SerializedName("planCard")
        val planCard: PlanCard,
        @SerializedName("cta")
        val cta: PlanDashboardCta?
    )

    /**
     * Response for the plans page
     */
    data class PlansPageResponse(
        @SerializedName("currentPlanType")
        val currentPlanType: FamilyPlanType,
        @SerializedName("plans")
        val plans: List<PlanInfo>
    )

    /**
     * Response for a plan change
     */
    data class PlanChangeResponse(
        @SerializedName("confirmationResponse")
        val confirmationResponse: ConfirmationResponse,
        @SerializedName("previousPlan")
        val previousPlan: PricingPlan,
        @SerializedName("newPlan")
        val newPlan: PricingPlan,
        @SerializedName("nextAction")
        val nextAction: PlanCtaNextAction
    )

    /**
     * Response to cancelling a pending plan change. It holds only the follow-up action, typed the
     * same as the nextAction in PlanChangeResponse and PlanDashboardCta.
     */
    data class CancelPendingPlanResponse(
        @SerializedName("nextAction")
        val nextAction: PlanCtaNextAction
    )
}
