/*
 * Makes the bank account value Parcelable by writing and reading its four strings in a fixed
 * order. Each field is stored as an int flag (0 present, 1 null), followed by the string only when
 * it is present.
 */
package me.greenlight.widget.ach;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_BankAccountValue extends $AutoValue_BankAccountValue {

  AutoValue_BankAccountValue(
      String routingNumber,
      String accountNumber,
      String accountType,
      String nameOnAccount) {
    super(routingNumber, accountNumber, accountType, nameOnAccount);
  }

  public static final Parcelable.Creator<AutoValue_BankAccountValue> CREATOR
      = new Parcelable.Creator<AutoValue_BankAccountValue>() {
    @Override
    public AutoValue_BankAccountValue createFromParcel(Parcel in) {
      // Java evaluates the arguments left to right, so the four reads follow the write order:
      // routing, account, type, name. A change to either order breaks every parcel.
      return new AutoValue_BankAccountValue(
          (in.readInt() == 0) ? in.readString() : null
          , (in.readInt() == 0) ? in.readString() : null
          , (in.readInt() == 0) ? in.readString() : null
          , (in.readInt() == 0) ? in.readString() : null
      );
    }

    @Override
    public AutoValue_BankAccountValue[] newArray(int size) {
      return new AutoValue_BankAccountValue[size];
    }
  };

  @Override
  public int describeContents() {
    // No file descriptors are written, so there are no special contents.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (routingNumber() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(routingNumber());
    }
    if (accountNumber() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(accountNumber());
    }
    if (accountType() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(accountType());
    }
    if (nameOnAccount() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(nameOnAccount());
    }
  }

}
