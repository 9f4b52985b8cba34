/*
 * Makes the Card value type Parcelable so cards can move through Android Parcels. writeToParcel
 * emits twenty fields in constructor order, and CREATOR.createFromParcel consumes them in the same
 * order, so the two must change together. Most fields use a presence marker, but id, type and
 * state are written without one. state travels as its enum constant name, and the nested
 * CustomCard is handled by its own Parcelable implementation.
 */
package me.greenlight.api.v1.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

import me.greenlight.api.v1.model.enums.State;

@SuppressWarnings("unused")
final class AutoValue_Card extends $AutoValue_Card {

    /**
     * Reads a Card back from a Parcel produced by writeToParcel.
     */
    public static final Parcelable.Creator<AutoValue_Card> CREATOR = new Parcelable.Creator<AutoValue_Card>() {
        @Override
        public AutoValue_Card createFromParcel(Parcel in) {
            // Read order is: id and type raw, then cardNumber with a marker, then state by name
            // through Enum.valueOf. Next come two marked booleans stored as 1 or 0, four marked
            // dates, activatedBy, four marked BigDecimals, earningFrequency, deactivatedBy, two
            // marked dates, and finally the CustomCard. For example, a pending-recovery flag of
            // true arrives as 0 then 1 and becomes Boolean.TRUE, while marker 1 gives null. The
            // CustomCard is loaded with Card's class loader.
            return new AutoValue_Card(in.readInt(), in.readString(), (in.readInt() == 0) ? in.readString() : null, Enum.valueOf(State.class, in.readString()), (in.readInt() == 0) ? (in.readInt() == 1) : null, (in.readInt() == 0) ? (in.readInt() == 1) : null, (in.readInt() == 0) ? (java.util.Date) in.readSerializable() : null, (in.readInt() == 0) ? (java.util.Date) in.readSerializable() : null, (in.readInt() == 0) ? (java.util.Date) in.readSerializable() : null, (in.readInt() == 0) ? (java.util.Date) in.readSerializable() : null, (in.readInt() == 0) ? in.readInt() : null, (in.readInt() == 0) ? (java.math.BigDecimal) in.readSerializable() : null, (in.readInt() == 0) ? (java.math.BigDecimal) in.readSerializable() : null, (in.readInt() == 0) ? (java.math.BigDecimal) in.readSerializable() : null, (in.readInt() == 0) ? (java.math.BigDecimal) in.readSerializable() : null, (in.readInt() == 0) ? in.readString() : null, (in.readInt() == 0) ? in.readInt() : null, (in.readInt() == 0) ? (java.util.Date) in.readSerializable() : null, (in.readInt() == 0) ? (java.util.Date) in.readSerializable() : null, (CustomCard) in.readParcelable(Card.class.getClassLoader()));
        }

        @Override
        public AutoValue_Card[] newArray(int size) {
            return new AutoValue_Card[size];
        }
    };

    /**
     * Package-private; forwards all twenty values to the superclass.
     */
    AutoValue_Card(
            final Integer id,
            final String type,
            final String cardNumber,
            final State state,
            final Boolean isPendingFundsRecovery,
            final Boolean hasSetDebitPin,
            final java.util.Date shippedDate,
            final java.util.Date activatedDate,
            final java.util.Date stateChangedDate,
            final java.util.Date deactivatedDate,
            final Integer activatedBy,
            final BigDecimal balance,
            final BigDecimal savings,
            final BigDecimal giving,
            final BigDecimal earningAmount,
            final String earningFrequency,
            final Integer deactivatedBy,
            final java.util.Date createdAt,
            final java.util.Date updatedAt,
            final CustomCard customCard) {
        super(
                id,
                type,
                cardNumber,
                state,
                isPendingFundsRecovery,
                hasSetDebitPin,
                shippedDate,
                activatedDate,
                stateChangedDate,
                deactivatedDate,
                activatedBy,
                balance,
                savings,
                giving,
                earningAmount,
                earningFrequency,
                deactivatedBy,
                createdAt,
                updatedAt,
                customCard);
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written directly here is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // id and type carry no null marker, so createFromParcel reads them immediately; writeInt
        // also unboxes id here.
        dest.writeInt(id());
        dest.writeString(type());
        if (cardNumber() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(cardNumber());
        }
        // Writing the constant's name rather than its ordinal makes reading independent of
        // constant order. However, a name that no longer matches a constant makes Enum.valueOf
        // throw on read.
        dest.writeString(state().name());
        if (isPendingFundsRecovery() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // Each Boolean takes two ints: marker 0, then 1 for true or 0 for false.
            dest.writeInt(isPendingFundsRecovery() ? 1 : 0);
        }
        if (hasSetDebitPin() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(hasSetDebitPin() ? 1 : 0);
        }
        if (shippedDate() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(shippedDate());
        }
        if (activatedDate() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(activatedDate());
        }
        if (stateChangedDate() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(stateChangedDate());
        }
        if (deactivatedDate() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(deactivatedDate());
        }
        // Integer user references use the same marker scheme as the other optional fields.
        if (activatedBy() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(activatedBy());
        }
        if (balance() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // Money fields are serialized BigDecimals, so scale is preserved, for example 5.00
            // stays distinct from 5.
            dest.writeSerializable(balance());
        }
        if (savings() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(savings());
        }
        if (giving() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(giving());
        }
        if (earningAmount() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(earningAmount());
        }
        if (earningFrequency() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(earningFrequency());
        }
        if (deactivatedBy() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(deactivatedBy());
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
        // No marker is written here because writeParcelable records null itself, along with the
        // class name readParcelable needs to rebuild the CustomCard. The incoming flags are
        // forwarded to it.
        dest.writeParcelable(customCard(), flags);
    }

}
