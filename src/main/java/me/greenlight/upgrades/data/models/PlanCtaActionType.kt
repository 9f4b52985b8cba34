/*
 * Lists the plan call-to-action kinds with their wire strings. Each constant repeats its string
 * twice: once in SerializedName for Gson and once in value, which fromValue and toString use, so
 * the two copies must stay in sync.
 */
package me.greenlight.upgrades.data.models

import com.google.gson.annotations.SerializedName

enum class PlanCtaActionType(val value: String) {
    @SerializedName("executePlanChange")
    ExecutePlanChange("executePlanChange"),
    
    @SerializedName("requiresConfirmation")
    RequiresConfirmation("requiresConfirmation"),
    
    @SerializedName("showApproverDialog")
    ShowApproverDialog("showApproverDialog"),
    
    @SerializedName("showCancelPlanBottomSheet")
    ShowCancelPlanBottomSheet("showCancelPlanBottomSheet"),
    
    @SerializedName("cancelPlanChange")
    CancelPlanChange("cancelPlanChange"),
    
    @SerializedName("upgradeConfirmation")
    UpgradeConfirmation("upgradeConfirmation"),
    
    @SerializedName("newDowngradeFlow")
    NewDowngradeFlow("newDowngradeFlow"),
    
    /**
     * The wire name "refresh" differs from the constant name, so lookups must go through value,
     * not name.
     */
    @SerializedName("refresh")
    RefreshScreen("refresh"),
    
    @SerializedName("plansBottomSheet")
    PlansBottomSheet("plansBottomSheet"),
    
    @SerializedName("showToast")
    ShowToast("showToast");

    override fun toString(): String = value

    companion object {
        fun fromValue(value: String): PlanCtaActionType {
            // Searches every constant in order; a string with no match throws
            // IllegalArgumentException instead of returning null.
            return values().find { it.value == value } ?: throw IllegalArgumentException("$value not found")
        }
    }
}
