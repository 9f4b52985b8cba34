/*
 * Converts a wallet record to and from an Android Parcel. It mixes nullable fields, each written
 * behind a 1 = null, 0 = present flag, with primitive booleans and unflagged values written
 * directly. writeToParcel, createFromParcel and the constructor must list the nineteen fields in
 * the same order, because reads are positional. Enums are stored by name, and BigDecimal and Date
 * values use Java serialization.
 */
package me.greenlight.api.v1.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.Date;

import me.greenlight.api.v1.model.enums.AutoFundingType;

/**
 * Parcel-backed subclass of $AutoValue_Wallet: it forwards all constructor values to that class
 * and adds only the parceling methods.
 */
final class AutoValue_Wallet extends $AutoValue_Wallet {

    /**
     * Android looks up this public static CREATOR field to recreate instances, so its name and
     * modifiers must stay as they are.
     */
    public static final Parcelable.Creator<AutoValue_Wallet> CREATOR = new Parcelable.Creator<AutoValue_Wallet>() {
        @Override
        public AutoValue_Wallet createFromParcel(Parcel in) {
            // Arguments are evaluated left to right and match the write order one for one. A plain
            // `in.readInt() == 1` line belongs to a primitive boolean written with no flag. A bare
            // `in.readInt()` line belongs to id, and the bare readSerializable line belongs to
            // balance.
            return new AutoValue_Wallet(
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readInt() == 0 ? in.readInt() == 1 : null,
                    in.readInt() == 1,
                    in.readInt(),
                    in.readInt() == 0 ? (BigDecimal) in.readSerializable() : null,
                    in.readInt() == 0 ? (BigDecimal) in.readSerializable() : null,
                    in.readInt() == 0 ? me.greenlight.api.v1.model.enums.AutoFundingType.valueOf(in.readString()) : null,
                    in.readInt() == 0 ? (Date) in.readSerializable() : null,
                    in.readInt() == 0 ? (Date) in.readSerializable() : null,
                    (BigDecimal) in.readSerializable(),
                    in.readInt() == 1,
                    in.readInt() == 1,
                    in.readInt() == 1,
                    in.readInt() == 0 ? in.readInt() == 1 : null,
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readInt() == 0 ? in.readInt() == 1 : null);
        }

        // Allocates an empty array of the given size for Parcel's array support.
        @Override
        public AutoValue_Wallet[] newArray(int size) {
            return new AutoValue_Wallet[size];
        }
    };

    /**
     * Parameter order defines the positional contract that the CREATOR relies on;
     * billingAddressApproved, hasDebit, canChangeDebit and hasChecking are primitive and cannot be
     * null.
     */
    AutoValue_Wallet(
            Integer validDefaultInstantFundingAccountId,
            Integer validDefaultAchFundingAccountId,
            Integer maxAllowedAchAccounts,
            Integer maxAllowedDebitCards,
            Boolean hasApprovalToEditInstantFunding,
            boolean billingAddressApproved,
            Integer id,
            BigDecimal autoFundingAmount,
            BigDecimal autoFundingBelow,
            AutoFundingType autoFundingType,
            Date createdAt,
            Date updatedAt,
            BigDecimal balance,
            boolean hasDebit,
            boolean canChangeDebit,
            boolean hasChecking,
            Boolean isInstantAchEnabled,
            Integer failedDebitCardSaveAttempts,
            Boolean isEligibleForDebitSlotIncrease) {
        // Passes every value to the parent, which provides the accessors used by writeToParcel.
        super(validDefaultInstantFundingAccountId, validDefaultAchFundingAccountId,
                maxAllowedAchAccounts, maxAllowedDebitCards, hasApprovalToEditInstantFunding,
                billingAddressApproved, id, autoFundingAmount, autoFundingBelow, autoFundingType,
                createdAt, updatedAt, balance, hasDebit, canChangeDebit, hasChecking, isInstantAchEnabled,
                failedDebitCardSaveAttempts, isEligibleForDebitSlotIncrease);
    }

    /**
     * Writes all nineteen fields in constructor order. Adding, removing or reordering a field here
     * requires the same change in createFromParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nullable Integer pattern: write 1 for null, or write 0 followed by the int value.
        if (validDefaultInstantFundingAccountId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(validDefaultInstantFundingAccountId());
        }
        if (validDefaultAchFundingAccountId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(validDefaultAchFundingAccountId());
        }
        if (maxAllowedAchAccounts() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(maxAllowedAchAccounts());
        }
        if (maxAllowedDebitCards() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(maxAllowedDebitCards());
        }
        // A Boolean that is present takes two ints: the flag 0, then 1 or 0 for its value.
        if (hasApprovalToEditInstantFunding() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(hasApprovalToEditInstantFunding() ? 1 : 0);
        }
        // Primitive booleans get no flag and take one int, 1 for true and 0 for false.
        dest.writeInt(billingAddressApproved() ? 1 : 0);
        // id is unboxed and written with no flag, matching the CREATOR's bare readInt.
        dest.writeInt(id());
        // Amounts are BigDecimal values written with Java serialization, so their exact scale is
        // preserved.
        if (autoFundingAmount() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(autoFundingAmount());
        }
        if (autoFundingBelow() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(autoFundingBelow());
        }
        // The funding type is stored by enum name and rebuilt with AutoFundingType.valueOf.
        if (autoFundingType() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(autoFundingType().name());
        }
        if (createdAt() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(createdAt());
        }
        if (updatedAt() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(updatedAt());
        }
        // balance has no presence flag, so the CREATOR reads it directly with readSerializable and
        // casts it to BigDecimal.
        dest.writeSerializable(balance());
        dest.writeInt(hasDebit() ? 1 : 0);
        dest.writeInt(canChangeDebit() ? 1 : 0);
        dest.writeInt(hasChecking() ? 1 : 0);
        // The last three fields are nullable again and use the flag pattern;
        // isEligibleForDebitSlotIncrease is read last by the CREATOR.
        if (isInstantAchEnabled() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(isInstantAchEnabled() ? 1 : 0);
        }
        if (failedDebitCardSaveAttempts() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(failedDebitCardSaveAttempts());
        }
        if (isEligibleForDebitSlotIncrease() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(isEligibleForDebitSlotIncrease() ? 1 : 0);
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
