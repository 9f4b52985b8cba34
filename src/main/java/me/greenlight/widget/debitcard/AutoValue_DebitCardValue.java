/*
 * Lets a debit card value be passed through an Android Parcel. writeToParcel writes the six
 * strings in a fixed order, and CREATOR reads them back in that same order into the constructor,
 * so both lists must change together.
 */
package me.greenlight.widget.debitcard;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_DebitCardValue extends $AutoValue_DebitCardValue {

  public static final Parcelable.Creator<AutoValue_DebitCardValue> CREATOR
      = new Parcelable.Creator<AutoValue_DebitCardValue>() {
    @Override public AutoValue_DebitCardValue createFromParcel(Parcel in) {
      // Reads are positional and must match writeToParcel: card number, month, full year, name,
      // cvv, then the hashed number.
      return new AutoValue_DebitCardValue(
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString()
      );
    }

    @Override public AutoValue_DebitCardValue[] newArray(int size) {
      return new AutoValue_DebitCardValue[size];
    }
  };

  AutoValue_DebitCardValue(
      String cardNumber,
      String expirationMonth,
      String expirationYearFull,
      String nameOnCard,
      String cvv,
      String hashedCardNumber) {
    super(cardNumber, expirationMonth, expirationYearFull, nameOnCard, cvv, hashedCardNumber);
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(cardNumber());
    dest.writeString(expirationMonth());
    dest.writeString(expirationYearFull());
    dest.writeString(nameOnCard());
    dest.writeString(cvv());
    dest.writeString(hashedCardNumber());
  }

  @Override public int describeContents() {
    // Returns 0 because the parcel holds only strings and no file descriptors.
    return 0;
  }
}
