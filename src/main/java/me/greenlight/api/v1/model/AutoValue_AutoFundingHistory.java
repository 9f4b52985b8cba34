/*
 * Lets AutoFundingHistory travel through an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must agree on the sequence. id and ruleId go as bare ints, then the
 * amount, type and frequency each behind a presence marker, then the two dates with no marker.
 */
package me.greenlight.api.v1.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

@SuppressWarnings("unused")
final class AutoValue_AutoFundingHistory extends $AutoValue_AutoFundingHistory {

    public final static Parcelable.Creator<AutoValue_AutoFundingHistory> CREATOR = new Parcelable.Creator<AutoValue_AutoFundingHistory>() {
        @Override
        public AutoValue_AutoFundingHistory createFromParcel(Parcel in) {
            // The unmarked fields are read directly with no null check, so this read order only
            // matches a writer that wrote them without markers. The three marked fields use 0 for
            // present and 1 for null.
            return new AutoValue_AutoFundingHistory(in.readInt(), in.readInt(), (in.readInt() == 0) ? (java.math.BigDecimal) in.readSerializable() : null, (in.readInt() == 0) ? in.readString() : null, (in.readInt() == 0) ? in.readString() : null, (java.util.Date) in.readSerializable(), (java.util.Date) in.readSerializable());
        }

        @Override
        public AutoValue_AutoFundingHistory[] newArray(int size) {
            return new AutoValue_AutoFundingHistory[size];
        }
    };

    /**
     * Package-private; passes the seven values to the superclass.
     */
    AutoValue_AutoFundingHistory(
            final Integer id,
            final Integer ruleId,
            final BigDecimal autoFundingAmount,
            final String autoFundingType,
            final String autoFundingFrequency,
            final java.util.Date createdAt,
            final java.util.Date updatedAt) {
        super(
                id,
                ruleId,
                autoFundingAmount,
                autoFundingType,
                autoFundingFrequency,
                createdAt,
                updatedAt);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // writeInt unboxes id and ruleId, so both must be non-null when a parcel is written.
        dest.writeInt(id());
        dest.writeInt(ruleId());
        if (autoFundingAmount() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // The amount is written as a serialized BigDecimal, which keeps its scale, and is read
            // back with a cast.
            dest.writeSerializable(autoFundingAmount());
        }
        if (autoFundingType() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(autoFundingType());
        }
        if (autoFundingFrequency() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(autoFundingFrequency());
        }
        // Dates carry no marker, so the reader's readSerializable calls take them straight after
        // the frequency.
        dest.writeSerializable(createdAt());
        dest.writeSerializable(updatedAt());
    }

}
