/*
 * Writes a CardTransaction's twenty-five fields into an Android Parcel and rebuilds the object
 * from one, through writeToParcel and the static CREATOR. Most fields use a presence flag: an int
 * 0 followed by the value, or an int 1 alone for null. Integers go as ints, strings as strings,
 * dates and BigDecimals as Serializable objects, the status enum by its constant name, and
 * isReversal as 1 or 0. createFromParcel must read exactly the sequence that writeToParcel writes,
 * so adding, removing or reordering a field means changing both sides together.
 */
package me.greenlight.api.v1.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.Date;

import me.greenlight.api.v1.model.enums.TransactionStatus;

final class AutoValue_CardTransaction extends $AutoValue_CardTransaction {

  /**
   * Parcel uses this Creator to unmarshal instances; createFromParcel relies on Java evaluating
   * constructor arguments left to right, so each in.readInt() flag check consumes the next flag
   * just before its value.
   */
  public static final Parcelable.Creator<AutoValue_CardTransaction> CREATOR = new Parcelable.Creator<AutoValue_CardTransaction>() {
    @Override
    public AutoValue_CardTransaction createFromParcel(Parcel in) {
      // Argument positions match the constructor's parameter order and the write order below: an
      // id written as 0 then 42 reads back as 42, while a lone 1 yields null, and the next read
      // starts on the transactionId flag.
      return new AutoValue_CardTransaction(
          in.readInt() == 0 ? (Integer) in.readInt() : null,
          in.readInt() == 0 ? (String) in.readString() : null,
          in.readInt() == 0 ? (Date) in.readSerializable() : null,
          in.readInt() == 0 ? (Integer) in.readInt() : null,
          (BigDecimal) in.readSerializable(),
          in.readInt() == 0 ? (BigDecimal) in.readSerializable() : null,
          in.readInt() == 0 ? (Integer) in.readInt() : null,
          in.readInt() == 0 ? (BigDecimal) in.readSerializable() : null,
          in.readInt() == 0 ? (Integer) in.readInt() : null,
          in.readInt() == 0 ? (BigDecimal) in.readSerializable() : null,
          in.readInt() == 0 ? (BigDecimal) in.readSerializable() : null,
          in.readInt() == 0 ? (Integer) in.readInt() : null,
          in.readInt() == 0 ? (String) in.readString() : null,
          in.readInt() == 0 ? (String) in.readString() : null,
          in.readInt() == 0 ? (TransactionStatus) Enum.valueOf(TransactionStatus.class, in.readString()) : null,
          in.readInt() == 0 ? (String) in.readString() : null,
          in.readInt() == 0 ? (Date) in.readSerializable() : null,
          in.readInt() == 0 ? (Date) in.readSerializable() : null,
          in.readInt() == 0 ? (String) in.readString() : null,
          in.readInt() == 0 ? (String) in.readString() : null,
          in.readInt() == 0 ? (String) in.readString() : null,
          in.readInt() == 0 ? (Boolean) (in.readInt() == 1) : null,
          in.readInt() == 0 ? (Date) in.readSerializable() : null,
          in.readInt() == 0 ? (Date) in.readSerializable() : null,
          in.readInt() == 0 ? in.readString() : null);
    }

    // Returns an array of the requested size with every slot null, for Parcel's typed-array reads.
    @Override
    public AutoValue_CardTransaction[] newArray(int size) {
      return new AutoValue_CardTransaction[size];
    }
  };

  /**
   * Forwards all values unchanged to the superclass, in the same order that createFromParcel
   * supplies them.
   */
  AutoValue_CardTransaction(Integer id, String transactionId, Date transactionDate, Integer cardId, BigDecimal amount, BigDecimal tipHoldAmount, Integer spendAnywhereId, BigDecimal spendAnywhereAmount, Integer storeRuleId, BigDecimal storeRuleAmount, BigDecimal parentsWalletAmount, Integer parentsWalletFundingRequestId, String rejectCode, String rejectDescription, me.greenlight.api.v1.model.enums.TransactionStatus status, String parentTransactionId, Date settledDate, Date holdRemovedDate, String storeCode, String storeName, String mcc, Boolean isReversal, Date createdAt, Date updatedAt, String message) {
    super(id, transactionId, transactionDate, cardId, amount, tipHoldAmount, spendAnywhereId, spendAnywhereAmount, storeRuleId, storeRuleAmount, parentsWalletAmount, parentsWalletFundingRequestId, rejectCode, rejectDescription, status, parentTransactionId, settledDate, holdRemovedDate, storeCode, storeName, mcc, isReversal, createdAt, updatedAt, message);
  }

  /**
   * Returns 0, declaring no special contents such as file descriptors in the parcel.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Flag 1 marks null with no payload; flag 0 is followed by the value, which matches the
    // in.readInt() == 0 test on read.
    if (this.id() == null) {
      parcel.writeInt(1);
    } else {
      parcel.writeInt(0);
      parcel.writeInt(this.id());
    }
    if (this.transactionId() == null) {
      parcel.writeInt(1);
    } else {
      parcel.writeInt(0);
      parcel.writeString(this.transactionId());
    }
    if (this.transactionDate() == null) {
      parcel.writeInt(1);
    } else {
      parcel.writeInt(0);
      parcel.writeSerializable(this.transactionDate());
    }
    if (this.cardId() == null) {
      parcel.writeInt(1);
    } else {
      parcel.writeInt(0);
      parcel.writeInt(this.cardId());
    }
    // amount alone has no presence flag: it goes straight to writeSerializable and is read back
    // with readSerializable, so the reader must not expect a flag at this position.
    parcel.writeSerializable(this.amount());
    if (this.tipHoldAmount() == null) {
      parcel.writeInt(1);
    } else {
      parcel.writeInt(0);
      parcel.writeSerializable(this.tipHoldAmount());
    }
    if (this.spendAnywhereId() == null) {
      parcel.writeInt(1);
    } else {
      parcel.writeInt(0);
      parcel.writeInt(this.spendAnywhereId());
    }
    if (this.spendAnywhereAmount() == null) {
      parcel.writeInt(1);
    } else {
      parcel.writeInt(0);
      parcel.writeSerializable(this.spendAnywhereAmount());
    }
    if (this.storeRuleId() == null) {
      parcel.writeInt(1);
    } else {
      parcel.writeInt(0);
      parcel.writeInt(this.storeRuleId());
    }
    if (this.storeRuleAmount() == null) {
      parcel.writeInt(1);
    } else {
      parcel.writeInt(0);
      parcel.writeSerializable(this.storeRuleAmount());
    }
    if (this.parentsWalletAmount() == null) {
      parcel.writeInt(1);
    } else {
      parcel.writeInt(0);
      parcel.writeSerializable(this.parentsWalletAmount());
    }
    if (this.parentsWalletFundingRequestId() == null) {
      parcel.writeInt(1);
    } else {
      parcel.writeInt(0);
      parcel.writeInt(this.parentsWalletFundingRequestId());
    }
    if (this.rejectCode() == null) {
      parcel.writeInt(1);
    } else {
      parcel.writeInt(0);
      parcel.writeString(this.rejectCode());
    }
    if (this.rejectDescription() == null) {
      parcel.writeInt(1);
    } else {
      parcel.writeInt(0);
      parcel.writeString(this.rejectDescription());
    }
    if (this.status() == null) {
      parcel.writeInt(1);
    } else {
      parcel.writeInt(0);
      // The enum travels as its constant name and is restored with Enum.valueOf, so a name that no
      // longer matches a TransactionStatus constant makes reading fail with
      // IllegalArgumentException.
      parcel.writeString(this.status().name());
    }
    if (this.parentTransactionId() == null) {
      parcel.writeInt(1);
    } else {
      parcel.writeInt(0);
      parcel.writeString(this.parentTransactionId());
    }
    if (this.settledDate() == null) {
      parcel.writeInt(1);
    } else {
      parcel.writeInt(0);
      parcel.writeSerializable(this.settledDate());
    }
    if (this.holdRemovedDate() == null) {
      parcel.writeInt(1);
    } else {
      parcel.writeInt(0);
      parcel.writeSerializable(this.holdRemovedDate());
    }
    if (this.storeCode() == null) {
      parcel.writeInt(1);
    } else {
      parcel.writeInt(0);
      parcel.writeString(this.storeCode());
    }
    if (this.storeName() == null) {
      parcel.writeInt(1);
    } else {
      parcel.writeInt(0);
      parcel.writeString(this.storeName());
    }
    if (this.mcc() == null) {
      parcel.writeInt(1);
    } else {
      parcel.writeInt(0);
      parcel.writeString(this.mcc());
    }
    if (this.isReversal() == null) {
      parcel.writeInt(1);
    } else {
      parcel.writeInt(0);
      // When isReversal is present it takes two ints: flag 0, then 1 for true or 0 for false;
      // createFromParcel turns the second int back into a Boolean by comparing it to 1.
      parcel.writeInt(this.isReversal() ? 1 : 0);
    }
    if (this.createdAt() == null) {
      parcel.writeInt(1);
    } else {
      parcel.writeInt(0);
      parcel.writeSerializable(this.createdAt());
    }
    if (this.updatedAt() == null) {
      parcel.writeInt(1);
    } else {
      parcel.writeInt(0);
      parcel.writeSerializable(this.updatedAt());
    }
    // message is the last field written and the last constructor argument read, so any field
    // appended after it must also be read after it.
    if (this.message() == null) {
      parcel.writeInt(1);
    } else {
      parcel.writeInt(0);
      parcel.writeString(this.message());
    }
  }
}
