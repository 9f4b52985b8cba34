/*
 * Parcels an instant funding account's 13 values in constructor order and rebuilds the object from
 * the same sequence. Only nameOnAccount, isInvalid, updatedAt and accountOwnerId carry a null flag
 * (0 means present, 1 means null). Every other value is written bare, so writeToParcel and
 * createFromParcel must stay aligned field by field.
 */
package me.greenlight.api.v1.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import me.greenlight.api.v1.model.enums.InstantFundingType;
import me.greenlight.api.v1.model.enums.Processor;

final class AutoValue_InstantFundingAccount extends $AutoValue_InstantFundingAccount {

  public static final Parcelable.Creator<AutoValue_InstantFundingAccount> CREATOR
      = new Parcelable.Creator<AutoValue_InstantFundingAccount>() {
    @Override
    public AutoValue_InstantFundingAccount createFromParcel(Parcel in) {
      // Arguments are read left to right. id and billingAddressApproved take one int each with no
      // flag, while isInvalid takes a flag and then a 0 or 1 int.
      return new AutoValue_InstantFundingAccount(
          in.readInt(),
          Enum.valueOf(Processor.class, in.readString()),
          in.readString(),
          in.readInt() == 0 ? in.readString() : null,
          Enum.valueOf(InstantFundingType.class, in.readString()),
          in.readString(),
          in.readInt() == 1,
          in.readString(),
          in.readString(),
          in.readInt() == 0 ? in.readInt() == 1 : null,
          (Date) in.readSerializable(),
          in.readInt() == 0 ? (Date) in.readSerializable() : null,
          in.readInt() == 0 ? in.readInt() : null
      );
    }

    @Override
    public AutoValue_InstantFundingAccount[] newArray(int size) {
      return new AutoValue_InstantFundingAccount[size];
    }
  };

  AutoValue_InstantFundingAccount(
      Integer id,
      Processor processor,
      String status,
      String nameOnAccount,
      InstantFundingType type,
      String vendor,
      Boolean billingAddressApproved,
      String cardLast4,
      String expiration,
      Boolean isInvalid,
      Date createdAt,
      Date updatedAt,
      Integer accountOwnerId) {
    super(
        id, processor, status, nameOnAccount, type, vendor, billingAddressApproved, cardLast4,
        expiration, isInvalid, createdAt, updatedAt, accountOwnerId);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // id, processor, type and billingAddressApproved are unboxed or dereferenced without a check,
    // so writeToParcel throws NullPointerException if any of them is null.
    dest.writeInt(id());
    dest.writeString(processor().name());
    // writeString accepts null, so status, vendor, cardLast4 and expiration can be null and are
    // read back as null without a flag.
    dest.writeString(status());
    if (nameOnAccount() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(nameOnAccount());
    }
    // Stored by constant name; Enum.valueOf throws IllegalArgumentException on a name that matches
    // no constant.
    dest.writeString(type().name());
    dest.writeString(vendor());
    dest.writeInt(billingAddressApproved() ? 1 : 0);
    dest.writeString(cardLast4());
    dest.writeString(expiration());
    if (isInvalid() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(isInvalid() ? 1 : 0);
    }
    dest.writeSerializable(createdAt());
    if (updatedAt() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(updatedAt());
    }
    if (accountOwnerId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(accountOwnerId());
    }
  }
}
