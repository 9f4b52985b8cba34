/*
 * Parcelable implementation for Earnings. writeToParcel flattens the six values in a fixed order,
 * and CREATOR rebuilds an instance by reading them back in that same order. The three amounts
 * travel as Serializable BigDecimals, the two counts as ints and the terms as a string.
 */
package me.greenlight.app.referral;

import android.os.Parcel;

import java.math.BigDecimal;

final class AutoValue_Earnings extends $AutoValue_Earnings {

    public static final Creator<AutoValue_Earnings> CREATOR = new Creator<AutoValue_Earnings>() {
        @Override
        public AutoValue_Earnings createFromParcel(Parcel in) {
            // Reads must mirror writeToParcel exactly: referrerPayout, referredPayout, earned,
            // then the two counts and terms. Reordering either side does not fail; it silently
            // swaps values, for example the two payouts.
            return new AutoValue_Earnings(
                    (BigDecimal) in.readSerializable(),
                    (BigDecimal) in.readSerializable(),
                    (BigDecimal) in.readSerializable(),
                    in.readInt(),
                    in.readInt(),
                    in.readString()
                );
        }

        @Override
        public AutoValue_Earnings[] newArray(int size) {
            return new AutoValue_Earnings[size];
        }
    };

    AutoValue_Earnings(BigDecimal referrerPayout, BigDecimal referredPayout, BigDecimal earned, int completedReferrals, int pendingReferrals, String terms) {
        super(referrerPayout, referredPayout, earned, completedReferrals, pendingReferrals, terms);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(referrerPayout());
        dest.writeSerializable(referredPayout());
        dest.writeSerializable(earned());
        dest.writeInt(completedReferrals());
        dest.writeInt(pendingReferrals());
        dest.writeString(terms());
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special contents to flag.
        return 0;
    }
}
