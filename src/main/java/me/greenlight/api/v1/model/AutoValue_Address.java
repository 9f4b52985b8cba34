/*
 * Gives the Address value type an Android Parcelable form so it can be passed through a Parcel.
 * writeToParcel emits the eleven fields in a fixed order, each preceded by a presence marker.
 * CREATOR.createFromParcel reads them back in exactly that order into the constructor. The two
 * sides share no state but must stay in lockstep: adding, removing or reordering a field on one
 * side without the other shifts every later read.
 */
package me.greenlight.api.v1.model;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("unused")
final class AutoValue_Address extends $AutoValue_Address {

    /**
     * Rebuilds an instance from a Parcel that writeToParcel filled.
     */
    public final static Parcelable.Creator<AutoValue_Address> CREATOR = new Parcelable.Creator<AutoValue_Address>() {
        @Override
        public AutoValue_Address createFromParcel(Parcel in) {
            // Each field is read as a marker int and then, only when the marker is 0, the value
            // itself; marker 1 yields null. For example, an address with only city set is written
            // as 1,1,1,0,city,1,1,1,1,1,1 and reads back with every other field null. Dates come
            // back through readSerializable and are cast to java.util.Date.
            return new AutoValue_Address((in.readInt() == 0) ? in.readInt() : null, (in.readInt() == 0) ? in.readString() : null, (in.readInt() == 0) ? in.readString() : null, (in.readInt() == 0) ? in.readString() : null, (in.readInt() == 0) ? in.readString() : null, (in.readInt() == 0) ? in.readString() : null, (in.readInt() == 0) ? in.readString() : null, (in.readInt() == 0) ? in.readString() : null, (in.readInt() == 0) ? in.readString() : null, (in.readInt() == 0) ? (java.util.Date) in.readSerializable() : null, (in.readInt() == 0) ? (java.util.Date) in.readSerializable() : null);
        }

        @Override
        public AutoValue_Address[] newArray(int size) {
            return new AutoValue_Address[size];
        }
    };

    /**
     * Package-private; passes every value unchanged to the generated superclass, which holds them.
     */
    AutoValue_Address(
            final Integer id,
            final String streetAddress,
            final String streetAddress2,
            final String city,
            final String state,
            final String neighborhood,
            final String county,
            final String postalCode,
            final String country,
            final java.util.Date createdAt,
            final java.util.Date updatedAt) {
        super(
                id,
                streetAddress,
                streetAddress2,
                city,
                state,
                neighborhood,
                county,
                postalCode,
                country,
                createdAt,
                updatedAt);
    }

    @Override
    public int describeContents() {
        // Nothing written here is a file descriptor, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Marker 1 means null with no value following, and marker 0 means the value follows.
        // createFromParcel relies on this convention for every field.
        if (id() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(id());
        }
        if (streetAddress() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(streetAddress());
        }
        if (streetAddress2() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(streetAddress2());
        }
        if (city() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(city());
        }
        if (state() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(state());
        }
        if (neighborhood() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(neighborhood());
        }
        if (county() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(county());
        }
        if (postalCode() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(postalCode());
        }
        if (country() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(country());
        }
        // Dates are written as Java-serialized objects, matching the readSerializable calls on the
        // read side.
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
    }

}
