package me.greenlight.platform.core.data.user.legacy

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The legacy (parcelable) form of a user's alert preferences. Each flag is nullable: a key the
 * API leaves out stays null. Every value is written with writeValue, so reads follow the same order.
 */
data class UserPreferences(
    @SerializedName("id") val id: Int,
    @SerializedName("user_id") val userId: Int?,
    @SerializedName("alert_on_purchase_made") val alertOnPurchaseMade: Boolean?,
    @SerializedName("alert_parent_on_new_request") val alertParentOnNewRequest: Boolean?,
    @SerializedName("alert_on_purchase_declined") val alertOnPurchaseDeclined: Boolean?,
    @SerializedName("alert_parent_low_wallet_balance") val alertParentLowWalletBalance: Boolean?,
    @SerializedName("alert_parent_funds_available") val alertParentFundsAvailable: Boolean?,
    @SerializedName("alert_card_frozen") val alertCardFrozen: Boolean?,
    @SerializedName("alert_message_received") val alertMessageReceived: Boolean?,
    @SerializedName("alert_child_request_approved") val alertChildRequestApproved: Boolean?,
    @SerializedName("alert_child_request_declined") val alertChildRequestDeclined: Boolean?,
    @SerializedName("alert_child_allowance_transferred") val alertChildAllowanceTransferred: Boolean?,
    @SerializedName("alert_roundup_feature") val alertRoundupFeature: Boolean?,
    @SerializedName("alert_on_chore_due") val alertChildChoreReminder: Boolean?,
    @SerializedName("alert_marketing_notifications") val alertMarketingNotifications: Boolean?,
    @SerializedName("alert_referral_notifications") val alertReferralNotifications: Boolean?,
    @SerializedName("teen_referral_notifications_opt_in") val alertTeenReferralNotification: Boolean?,
    @SerializedName("referral_teen_app_enabled") val referralTeenAppEnabled: Boolean?,
    @SerializedName("created_at") val createdAt: Date?,
    @SerializedName("updated_at") val updatedAt: Date?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        listOf(
            userId, alertOnPurchaseMade, alertParentOnNewRequest, alertOnPurchaseDeclined,
            alertParentLowWalletBalance, alertParentFundsAvailable, alertCardFrozen, alertMessageReceived,
            alertChildRequestApproved, alertChildRequestDeclined, alertChildAllowanceTransferred,
            alertRoundupFeature, alertChildChoreReminder, alertMarketingNotifications, alertReferralNotifications,
            alertTeenReferralNotification, referralTeenAppEnabled, createdAt, updatedAt,
        ).forEach { dest.writeValue(it) }
    }

    class Creator : Parcelable.Creator<UserPreferences> {
        override fun createFromParcel(parcel: Parcel): UserPreferences {
            val loader = UserPreferences::class.java.classLoader
            fun flag() = parcel.readValue(loader) as Boolean?
            return UserPreferences(
                parcel.readInt(),
                parcel.readValue(loader) as Int?,
                flag(), flag(), flag(), flag(), flag(), flag(), flag(), flag(), flag(), flag(), flag(),
                flag(), flag(), flag(), flag(), flag(),
                parcel.readValue(loader) as Date?,
                parcel.readValue(loader) as Date?,
            )
        }

        override fun newArray(size: Int): Array<UserPreferences?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * No id (0) and every flag unset.
         */
        val EMPTY = UserPreferences(0, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null)

        @JvmField
        val CREATOR: Parcelable.Creator<UserPreferences> = Creator()
    }
}
