/*
 * Models a user's notification settings as parsed by Gson, with each flag read from the key named
 * in its @SerializedName.
 */
package me.greenlight.platform.core.data.user

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Not a data class, so instances compare by identity and have no copy. Non-null Booleans compile
 * to primitives, so a flag missing from the JSON reads false if Gson fills the object without
 * calling the constructor.
 */
class UserPreferences(
    val id: Int,
    @SerializedName("alert_on_purchase_made") val alertOnPurchaseMade: Boolean,
    @SerializedName("alert_on_purchase_declined") val alertOnPurchaseDeclined: Boolean,
    @SerializedName("alert_card_frozen") val alertCardFrozen: Boolean,
    @SerializedName("alert_message_received") val alertMessageReceived: Boolean,
    @SerializedName("alert_parent_on_new_request") val alertParentOnNewRequest: Boolean,
    @SerializedName("alert_parent_low_wallet_balance") val alertParentLowWalletBalance: Boolean,
    @SerializedName("alert_parent_funds_available") val alertParentFundsAvailable: Boolean,
    @SerializedName("alert_child_request_declined") val alertChildRequestDeclined: Boolean,
    @SerializedName("alert_child_request_approved") val alertChildRequestApproved: Boolean,
    @SerializedName("alert_child_allowance_transferred") val alertChildAllowanceTransferred: Boolean,
    @SerializedName("alert_roundup_feature") val alertRoundupFeature: Boolean,
    @SerializedName("alert_on_chore_due") val alertChildChoreReminder: Boolean,
    @SerializedName("teen_referral_notifications_opt_in") val alertTeenReferralNotifications: Boolean,
    @SerializedName("referral_teen_app_enabled") val referralTeenAppEnabled: Boolean,
    @SerializedName("user_id") val userId: Int?,
    @SerializedName("created_at") val createdAt: Date?,
    @SerializedName("updated_at") val updatedAt: Date?
)
