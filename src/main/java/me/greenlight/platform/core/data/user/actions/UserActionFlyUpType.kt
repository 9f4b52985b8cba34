/*
 * Lists fly-up type names. Gson maps each JSON string to a constant through @SerializedName, and
 * value holds the same string for use in code.
 */
package me.greenlight.platform.core.data.user.actions

import com.google.gson.annotations.SerializedName

enum class UserActionFlyUpType(val value: String) {
    @SerializedName(value = "CreditAuthUserOnboardingFlyUp")
    TYPE_AUTHORIZED_USER("CreditAuthUserOnboardingFlyUp"),

    @SerializedName(value = "ParentReferralPayoutCompleted")
    TYPE_PARENT_REFERRAL_PAYOUT_COMPLETED("ParentReferralPayoutCompleted"),

    @SerializedName(value = "SavingsToInvestUpgradeFlyUp")
    TYPE_SAVING_REWARD_FLY_UP("SavingsToInvestUpgradeFlyUp"),
}
