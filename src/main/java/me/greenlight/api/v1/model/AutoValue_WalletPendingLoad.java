/*
 * Converts a pending wallet load to and from an Android Parcel. Every one of its six fields is
 * nullable, and each is written as an int flag (1 = null, 0 = present) followed by the value when
 * it is present. The CREATOR reads the fields back in the same order the writer emits them.
 */
package me.greenlight.api.v1.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Parcel-backed subclass of $AutoValue_WalletPendingLoad that adds only the parceling methods.
 */
final class AutoValue_WalletPendingLoad extends $AutoValue_WalletPendingLoad {

    /**
     * Android locates this public static CREATOR field to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<AutoValue_WalletPendingLoad> CREATOR = new Parcelable.Creator<AutoValue_WalletPendingLoad>() {
        @Override
        public AutoValue_WalletPendingLoad createFromParcel(Parcel in) {
            // Each argument reads its flag first and reads the value only when the flag is 0;
            // left-to-right evaluation keeps these reads aligned with writeToParcel.
            return new AutoValue_WalletPendingLoad(
                    in.readInt() == 0 ? (BigDecimal) in.readSerializable() : null,
                    in.readInt() == 0 ? (Date) in.readSerializable() : null,
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readInt() == 1 : null);
        }

        @Override
        public AutoValue_WalletPendingLoad[] newArray(int size) {
            return new AutoValue_WalletPendingLoad[size];
        }
    };

    AutoValue_WalletPendingLoad(
            BigDecimal amount,
            Date clearanceDate,
            Integer accountId,
            String accountName,
            String accountType,
            Boolean pendingVerification) {
        super(amount, clearanceDate, accountId, accountName, accountType, pendingVerification);
    }

    /**
     * Writes amount, clearanceDate, accountId, accountName, accountType and pendingVerification in
     * that order, matching the constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // BigDecimal and Date values use Java serialization, and the CREATOR casts them back.
        if (amount() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(amount());
        }
        if (clearanceDate() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(clearanceDate());
        }
        if (accountId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(accountId());
        }
        if (accountName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(accountName());
        }
        if (accountType() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(accountType());
        }
        // pendingVerification takes two ints when present: the flag 0, then 1 for true or 0 for
        // false.
        if (pendingVerification() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(pendingVerification() ? 1 : 0);
        }
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
