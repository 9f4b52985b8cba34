/*
 * Enumerates RFY and notification user action names as Gson reads them from JSON. Each
 * @SerializedName string must match the incoming value exactly, including case and underscores,
 * and value repeats that string for code that needs it. The strings mix PascalCase and snake_case,
 * so they cannot be derived from the constant names by any case conversion.
 */
package me.greenlight.platform.core.data.user.actions

import com.google.gson.annotations.SerializedName

/**
 * this is a list of possible values that come from the backend user actions service, RFY and notification names
 */
enum class UserActionRFYAndNotificationType(
    val value: String,
) {
    /**
     * The wire string is AutofundWallet with a lowercase f, while the constant name splits it as
     * AUTO_FUND.
     */
    @SerializedName("AutofundWallet")
    TYPE_AUTO_FUND_WALLET("AutofundWallet"),

    @SerializedName("AddParent")
    TYPE_ADD_PARENT("AddParent"),

    @SerializedName("SendMoneyToKids")
    TYPE_SEND_MONEY("SendMoneyToKids"),

    @SerializedName("UpgradePricingPlanInvest")
    TYPE_UPGRADE_YOUR_PLAN("UpgradePricingPlanInvest"),

    @SerializedName("CreateInvestProfile")
    TYPE_COMPLETE_INVEST_PROFILE("CreateInvestProfile"),

    @SerializedName("SetAutomatedAllowance")
    TYPE_SET_AUTOMATED_ALLOWANCE("SetAutomatedAllowance"),

    @SerializedName("AddChildPhoto")
    TYPE_ADD_CHILD_PHOTO("AddChildPhoto"),

    @SerializedName("SetSavingsGoal")
    TYPE_SET_SAVINGS_GOAL("SetSavingsGoal"),

    @SerializedName("ManageSpendingControls")
    TYPE_MANAGE_SPENDING_CONTROLS("ManageSpendingControls"),

    @SerializedName("SetParentPaidInterest")
    TYPE_SET_PARENT_PAID_INTEREST("SetParentPaidInterest"),

    @SerializedName("SetRoundupAlways")
    TYPE_SET_ROUNDUP_ALWAYS("SetRoundupAlways"),

    @SerializedName("AddFundsToCashToInvestParentDashboard")
    TYPE_ADD_FUNDS_TO_CASH_TO_INVEST_PARENT_DASHBOARD("AddFundsToCashToInvestParentDashboard"),

    @SerializedName("AddFundsToCashToInvestChildDashboard")
    TYPE_ADD_FUNDS_TO_CASH_TO_INVEST_CHILD_DASHBOARD("AddFundsToCashToInvestChildDashboard"),

    /**
     * From here the strings switch to lowercase snake_case, and each must be kept exactly as
     * written to keep matching.
     */
    @SerializedName("negative_wallet_balance")
    TYPE_NEGATIVE_WALLET_BALANCE("negative_wallet_balance"),

    @SerializedName("request_move_money")
    TYPE_REQUEST_MOVE_MONEY("request_move_money"),

    @SerializedName("request_spending_rule")
    TYPE_REQUEST_SPENDING_RULE("request_spending_rule"),

    @SerializedName("request_add_money")
    TYPE_REQUEST_ADD_MONEY("request_add_money"),

    @SerializedName("needs_funding_source")
    TYPE_NEEDS_FUNDING_SOURCE("needs_funding_source"),

    @SerializedName("verify_debit")
    TYPE_VERIFY_DEBIT("verify_debit"),

    @SerializedName("verify_ach")
    TYPE_VERIFY_ACH("verify_ach"),

    /**
     * Unlike its neighbours, this constant has no TYPE_ prefix.
     */
    @SerializedName("request_invest_trade")
    REQUEST_INVEST_TRADE("request_invest_trade"),

    /**
     * The constant name and the wire string differ: set_feature_autofunding maps to
     * TYPE_ADD_BACKUP_FUNDING_SOURCE, so search by the string, not the name.
     */
    @SerializedName("set_feature_autofunding")
    TYPE_ADD_BACKUP_FUNDING_SOURCE("set_feature_autofunding"),

    /**
     * The same string with an allowance_failure_ prefix binds to a separate constant from the one
     * above.
     */
    @SerializedName("allowance_failure_set_feature_autofunding")
    TYPE_NOT_PAID_ADD_BACKUP_FUNDING_SOURCE("allowance_failure_set_feature_autofunding"),

    @SerializedName("activate_card")
    TYPE_ACTIVATE_CARD("activate_card"),

    @SerializedName("order_custom_card")
    TYPE_CUSTOM_CARD_ADD("order_custom_card"),

    @SerializedName("make_referral")
    TYPE_MAKE_REFERRAL("make_referral"),

    @SerializedName("custom_card_rejected")
    TYPE_CUSTOM_CARD_UPLOAD_REJECTED("custom_card_rejected"),

    @SerializedName("pending_gift")
    TYPE_PENDING_GIFT("pending_gift"),

    @SerializedName("set_kid_pin")
    TYPE_SET_KID_PIN("set_kid_pin"),

    @SerializedName("request_invest_transfer")
    TYPE_REQUEST_INVEST_TRANSFER("request_invest_transfer"),

    /**
     * The strings return to PascalCase for the remaining entries, apart from the slashed invest
     * one below.
     */
    @SerializedName("MakeFirstInvestment")
    TYPE_MAKE_FIRST_INVESTMENT("MakeFirstInvestment"),

    @SerializedName("AuthRequiredBankAccount")
    TYPE_AUTH_REQUIRED_BANK_ACCOUNT("AuthRequiredBankAccount"),

    @SerializedName("CreditApplicationPending")
    TYPE_CREDIT_APPLICATION_PENDING("CreditApplicationPending"),

    @SerializedName("CreditApplicationRejected")
    TYPE_CREDIT_APPLICATION_REJECTED("CreditApplicationRejected"),

    @SerializedName("CreditApplicationApproved")
    TYPE_CREDIT_APPLICATION_APPROVED("CreditApplicationApproved"),

    @SerializedName("RecurringInvestment")
    TYPE_RECURRING_INVESTMENT("RecurringInvestment"),

    @SerializedName("ApproveReferralRequest")
    TYPE_APPROVE_REFERRAL_REQUEST("ApproveReferralRequest"),

    /**
     * These two strings are also used by UserActionOnboardingType, so the same JSON value binds to
     * either enum depending on the target type.
     */
    @SerializedName("UpgradePricingPlanCollisionDetection")
    TYPE_SAFETY_CRASH_DETECTION("UpgradePricingPlanCollisionDetection"),

    @SerializedName("UpgradePricingPlanSos")
    TYPE_SAFETY_SOS("UpgradePricingPlanSos"),

    /**
     * The constant says VERIFY_EMAIL, but the string it matches is EmailVerificationNotification.
     */
    @SerializedName("EmailVerificationNotification")
    TYPE_VERIFY_EMAIL("EmailVerificationNotification"),

    /**
     * This is the only string containing a slash, and it is matched verbatim as the JSON value.
     */
    @SerializedName("invest/stock_reward_profile_needed")
    TYPE_STOCK_REWARD_PROFILE_NEEDED("invest/stock_reward_profile_needed"),

    @SerializedName("EmployeeVerification")
    TYPE_EMPLOYEE_VERIFICATION("EmployeeVerification"),

    /**
     * The trailing comma after the last constant is allowed, and no semicolon is needed because no
     * body follows.
     */
    @SerializedName("CreditFamilyViewTurnedOn")
    TYPE_CREDIT_FAMILY_VIEW_TURNED_ON("CreditFamilyViewTurnedOn"),
}
