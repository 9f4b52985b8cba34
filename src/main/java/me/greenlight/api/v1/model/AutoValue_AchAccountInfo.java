/*
 * Parcelable implementation of AchAccountInfo in which writeToParcel writes the fields in a fixed
 * order and CREATOR reads them back in exactly that order, so the two must change together.
 * Booleans travel as 1 or 0 ints, and each of the two nullable trailing fields is preceded by a
 * marker int, 1 for null and 0 when a value follows.
 */
package me.greenlight.api.v1.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_AchAccountInfo extends $AutoValue_AchAccountInfo {

    public static final Parcelable.Creator<AutoValue_AchAccountInfo> CREATOR = new Parcelable.Creator<AutoValue_AchAccountInfo>() {
        @Override
        public AutoValue_AchAccountInfo createFromParcel(Parcel source) {
            // Java evaluates arguments left to right, so each read lines up with the constructor
            // parameter at the same position as the matching write. For a message "ok" the parcel
            // holds 0 then "ok"; for a null message it holds only 1 and no string is read.
            return new AutoValue_AchAccountInfo(
                    source.readInt(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readInt() == 1,
                    source.readInt() == 1,
                    source.readInt() == 1,
                    source.readInt() == 1,
                    source.readInt() == 1,
                    source.readInt() == 1,
                    source.readInt() == 0
                            ? source.readString()
                            : null,
                    source.readInt() == 0
                            ? source.readInt()
                            : null
            );
        }

        @Override
        public AutoValue_AchAccountInfo[] newArray(int size) {
            return new AutoValue_AchAccountInfo[size];
        }
    };

    AutoValue_AchAccountInfo(Integer id, String accountNumberMask, String routingNumber, String bankName, Boolean isCanceled, boolean isPending, boolean isDefault, boolean isOverallDefault, boolean isInstant, boolean isUpgradeSupported, String message, Integer createdById) {
        super(id, accountNumberMask, routingNumber, bankName, isCanceled, isPending, isDefault, isOverallDefault, isInstant, isUpgradeSupported, message, createdById);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id());
        dest.writeString(accountNumberMask());
        dest.writeString(routingNumber());
        dest.writeString(bankName());
        dest.writeInt(isCanceled() ? 1 : 0);
        dest.writeInt(isPending() ? 1 : 0);
        dest.writeInt(isDefault() ? 1 : 0);
        dest.writeInt(isOverallDefault() ? 1 : 0);
        dest.writeInt(isInstant() ? 1 : 0);
        dest.writeInt(isUpgradeSupported() ? 1 : 0);

        // The marker tells the reader whether a value follows, so a null costs one int and nothing
        // else is written for it.
        if (message() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(message());
        }

        // Same marker scheme as the message: when the marker is 0, the next int is the id itself.
        if (createdById() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(createdById());
        }

    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
