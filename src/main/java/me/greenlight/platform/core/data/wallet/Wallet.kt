/*
 * Holds a wallet's balance, funding-account limits, auto-funding settings and timestamps, filled
 * by Gson through the SerializedName keys and passed between Android components as a Parcelable.
 * writeToParcel writes the fields one after another in declaration order, and
 * Creator.createFromParcel reads them back in that same order into the constructor. The two must
 * always change together, because a Parcel carries no field names. Nullable Ints, Booleans and the
 * enum are written with a 0/1 presence flag, while BigDecimal and Date values go through
 * writeSerializable.
 */
package me.greenlight.platform.core.data.wallet

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.util.Date
import me.greenlight.platform.core.data.AutoFundingType

data class Wallet(
    @SerializedName("id")
    val id: Int,
    @SerializedName("balance")
    val balance: BigDecimal,
    @SerializedName("billing_address_approved")
    val billingAddressApproved: Boolean,
    @SerializedName("has_debit")
    val hasDebit: Boolean,
    @SerializedName("can_change_debit")
    val canChangeDebit: Boolean,
    @SerializedName("has_checking")
    val hasChecking: Boolean,
    @SerializedName("valid_default_ach_funding_account_id")
    val validDefaultAchFundingAccountId: Int?,
    @SerializedName("valid_default_instant_funding_account_id")
    val validDefaultInstantFundingAccountId: Int?,
    @SerializedName("max_allowed_ach_accounts")
    val maxAllowedAchAccounts: Int?,
    @SerializedName("max_allowed_debit_cards")
    val maxAllowedDebitCards: Int?,
    @SerializedName("has_approval_to_edit_instant_funding")
    val hasApprovalToEditInstantFunding: Boolean?,

    @SerializedName("autofunding_amount")
    val autoFundingAmount: BigDecimal?,
    @SerializedName("autofunding_below")
    val autoFundingBelow: BigDecimal?,
    @SerializedName("autofunding_type")
    val autoFundingType: AutoFundingType?,

    @SerializedName("is_instant_ach_enabled")
    val isInstantAchEnabled: Boolean?,
    @SerializedName("failed_debit_card_save_attempts")
    val failedDebitCardSaveAttempts: Int?,
    @SerializedName("is_eligible_for_debit_slot_increase")
    val isEligibleForDebitSlotIncrease: Boolean?,

    @SerializedName("created_at")
    val createdAt: Date?,
    @SerializedName("updated_at")
    val updatedAt: Date?
) : Parcelable {

    // Nullable values are written as a presence flag (0/1) followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The id and the four Booleans are non-null, so they take no presence flag; each Boolean
        // is stored as 1 or 0 and read back with != 0.
        parcel.writeInt(id)
        // The reader casts balance to a non-null BigDecimal, unlike the nullable amounts further
        // down.
        parcel.writeSerializable(balance)
        parcel.writeInt(if (billingAddressApproved) 1 else 0)
        parcel.writeInt(if (hasDebit) 1 else 0)
        parcel.writeInt(if (canChangeDebit) 1 else 0)
        parcel.writeInt(if (hasChecking) 1 else 0)
        // If validDefaultAchFundingAccountId is null, only 0 is written; if it is 42, then 1 and
        // 42 are written. The reader's first readInt decides whether it reads a second one.
        if (validDefaultAchFundingAccountId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(validDefaultAchFundingAccountId)
        }
        if (validDefaultInstantFundingAccountId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(validDefaultInstantFundingAccountId)
        }
        if (maxAllowedAchAccounts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maxAllowedAchAccounts)
        }
        if (maxAllowedDebitCards == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maxAllowedDebitCards)
        }
        // A present nullable Boolean takes two ints (flag 1, then 1 or 0), and a null one takes
        // the single int 0.
        if (hasApprovalToEditInstantFunding == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasApprovalToEditInstantFunding) 1 else 0)
        }
        // writeSerializable accepts null itself, so these amounts need no presence flag; the
        // reader casts them back to BigDecimal?.
        parcel.writeSerializable(autoFundingAmount)
        parcel.writeSerializable(autoFundingBelow)
        if (autoFundingType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum is stored by its constant name and rebuilt with AutoFundingType.valueOf,
            // which throws if the name matches no constant.
            parcel.writeString(autoFundingType.name)
        }
        if (isInstantAchEnabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isInstantAchEnabled) 1 else 0)
        }
        if (failedDebitCardSaveAttempts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(failedDebitCardSaveAttempts)
        }
        if (isEligibleForDebitSlotIncrease == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isEligibleForDebitSlotIncrease) 1 else 0)
        }
        // Like the amounts, the Dates rely on Serializable to carry null, and the reader casts
        // them to Date?.
        parcel.writeSerializable(createdAt)
        parcel.writeSerializable(updatedAt)
    }

    // Returning 0 declares that the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Without an explicit approval flag, editing is allowed.
    val canEditInstantFunding: Boolean
        get() = hasApprovalToEditInstantFunding ?: true

    // The arguments are positional and follow both the constructor's parameter order and the write
    // order in writeToParcel. Adding or reordering a field therefore means editing all three
    // places together.
    class Creator : Parcelable.Creator<Wallet> {
        override fun createFromParcel(parcel: Parcel): Wallet {
            return Wallet(
                parcel.readInt(),
                parcel.readSerializable() as BigDecimal,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
                parcel.readSerializable() as BigDecimal?,
                parcel.readSerializable() as BigDecimal?,
                if (parcel.readInt() == 0) null else AutoFundingType.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?
            )
        }

        /**
         * Returns an array whose slots are all null, as the Parcelable.Creator contract expects.
         */
        override fun newArray(size: Int): Array<Wallet?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a real static field rather than a getter, which Android's
         * Parcelable lookup needs to find it by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Wallet> = Creator()
    }
}
