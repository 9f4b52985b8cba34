/*
 * Enumerates dashboard user action names. Gson binds each JSON string to the constant whose
 * @SerializedName matches it exactly, and value keeps that same string. getEloTileName turns a
 * constant into a display label for its tile.
 */
package me.greenlight.platform.core.data.user.actions

import com.google.gson.annotations.SerializedName

/**
 * this is a list of possible values that come from the backend user actions service, dashboard names
 */
enum class UserActionOnboardingType(
    val value: String,
) {
    @SerializedName("VerifyFundingSourceDashboard")
    VERIFY_FUNDING_SOURCE("VerifyFundingSourceDashboard"),

    @SerializedName("SendMoneyToKidDashboard")
    SEND_MONEY_TO_KID("SendMoneyToKidDashboard"),

    @SerializedName("SetKidPinDashboard")
    SET_KID_PIN("SetKidPinDashboard"),

    @SerializedName("CreateLoginForKidDashboard")
    CREATE_LOGIN_FOR_KID("CreateLoginForKidDashboard"),

    @SerializedName("InvestProfileDashboard")
    INVEST_PROFILE_DASHBOARD("InvestProfileDashboard"),

    @SerializedName("IdentityTheftProtectionDashboard")
    IDENTITY_THEFT_PROTECTION("IdentityTheftProtectionDashboard"),

    @SerializedName("CreateInvestProfileELODashboard")
    CREATE_INVEST_PROFILE_ELO_DASHBOARD("CreateInvestProfileELODashboard"),

    @SerializedName("CardDeliveryTracker")
    CARD_DELIVERY_TRACKER("CardDeliveryTracker"),

    /**
     * This wire string and the next one are shared with TYPE_SAFETY_CRASH_DETECTION and
     * TYPE_SAFETY_SOS in UserActionRFYAndNotificationType.
     */
    @SerializedName("UpgradePricingPlanCollisionDetection")
    TYPE_SAFETY_CRASH_DETECTION("UpgradePricingPlanCollisionDetection"),

    @SerializedName("UpgradePricingPlanSos")
    TYPE_SAFETY_SOS("UpgradePricingPlanSos"),

    @SerializedName("SOSEloTileDashboard")
    ACTIVE_SOS("SOSEloTileDashboard"),

    @SerializedName("CollisionDetectionDashboard")
    CRASH_DETECTION("CollisionDetectionDashboard"),
    /**
     * The semicolon ends the constant list so that the companion object can follow.
     */
    ;

    companion object {
        /**
         * Labels nine of the twelve constants. CARD_DELIVERY_TRACKER, TYPE_SAFETY_CRASH_DETECTION,
         * TYPE_SAFETY_SOS and a null argument all fall to else and return an empty string.
         */
        fun getEloTileName(type: UserActionOnboardingType?): String {
            return when (type) {
                VERIFY_FUNDING_SOURCE -> "Verify funding"
                SEND_MONEY_TO_KID -> "Send money"
                CREATE_LOGIN_FOR_KID -> "Create child login"
                SET_KID_PIN -> "Activate card"
                INVEST_PROFILE_DASHBOARD -> "Investing for parents"
                IDENTITY_THEFT_PROTECTION -> "Identity protection"
                CREATE_INVEST_PROFILE_ELO_DASHBOARD -> "Investing for Kids"
                ACTIVE_SOS -> "Activate SOS"
                CRASH_DETECTION -> "Crash Detection"
                else -> ""
            }
        }
    }
}
