/*
 * Writes a funding request's 26 values into an Android Parcel and rebuilds an object with the same
 * values from one. writeToParcel emits the values in constructor order, and each of the first 25
 * is preceded by an int flag (0 means a value follows, 1 means null). CREATOR.createFromParcel
 * reads the same sequence straight into the constructor, which hands everything to the superclass.
 * The two methods share no state, only the byte layout, so a field added, removed or reordered
 * must change in both at the same position. The comments list travels last as a Parcel list of
 * SpendingRuleComment values.
 */
package me.greenlight.api.v1.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import me.greenlight.api.v1.model.enums.FundingRequestState;
import me.greenlight.api.v1.model.enums.RequestType;
import me.greenlight.api.v1.model.enums.WalletFundingType;

final class AutoValue_FundingRequest extends $AutoValue_FundingRequest {

  /**
   * The Android framework finds this through the public static field named CREATOR whenever it
   * unparcels this type.
   */
  public static final Parcelable.Creator<AutoValue_FundingRequest> CREATOR
      = new Parcelable.Creator<AutoValue_FundingRequest>() {
    @Override
    public AutoValue_FundingRequest createFromParcel(Parcel in) {
      // Java evaluates constructor arguments left to right, so each read here consumes the stream
      // in exactly the order writeToParcel wrote it. Every argument except the last reads a flag
      // first and reads the value only when the flag is 0. For example, a null fee is the single
      // int 1, while a fee of 2.50 is 0 followed by the serialized BigDecimal.
      return new AutoValue_FundingRequest(
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt() == 0 ? (BigDecimal) in.readSerializable() : null,
          in.readInt() == 0 ? (BigDecimal) in.readSerializable() : null,
          in.readInt() == 0 ? (Date) in.readSerializable() : null,
          in.readInt() == 0 ? (Date) in.readSerializable() : null,
          in.readInt() == 0 ? in.readInt() == 1 : null,
          in.readInt() == 0 ? Enum.valueOf(FundingRequestState.class, in.readString()) : null,
          in.readInt() == 0 ? Enum.valueOf(WalletFundingType.class, in.readString()) : null,
          in.readInt() == 0 ? Enum.valueOf(RequestType.class, in.readString()) : null,
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt() == 0 ? (Date) in.readSerializable() : null,
          in.readInt() == 0 ? (Date) in.readSerializable() : null,
          in.readInt() == 0 ? (Date) in.readSerializable() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readInt() == 1 : null,
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? (Date) in.readSerializable() : null,
          in.readArrayList(FundingRequest.class.getClassLoader())
      );
    }

    // Lets the framework allocate typed arrays when it unparcels arrays of this type; the elements
    // start out null.
    @Override
    public AutoValue_FundingRequest[] newArray(int size) {
      return new AutoValue_FundingRequest[size];
    }
  };

  /**
   * Package-private, so instances come from CREATOR or from other code in this package. The
   * parameter order is the wire order used by both parcel methods.
   */
  AutoValue_FundingRequest(
      Integer id,
      Integer cardId,
      Integer fundingRuleId,
      Integer childFundingRequestId,
      BigDecimal amount,
      BigDecimal fee,
      Date requestDate,
      Date fulfilledDate,
      Boolean didChangeFundingAmount,
      FundingRequestState state,
      WalletFundingType walletFundingType,
      RequestType requestType,
      Integer requestInitiatorId,
      Date createdAt,
      Date updatedAt,
      Date anticipatedFullfillmentDate,
      String message,
      String messageDetails,
      String messageLine,
      String sourceLine,
      Boolean isWalletFundingInstantAch,
      Integer instantFundingAccountId, String fundingDestination, String fundingSource, Date fundingClearanceDate,
      List<SpendingRuleComment> comments) {
    super(id, cardId, fundingRuleId, childFundingRequestId, amount, fee, requestDate, fulfilledDate,
        didChangeFundingAmount, state, walletFundingType, requestType, requestInitiatorId, createdAt,
        updatedAt, anticipatedFullfillmentDate, message, messageDetails, messageLine, sourceLine,
        isWalletFundingInstantAch, instantFundingAccountId, fundingDestination, fundingSource, fundingClearanceDate,
        comments);
  }

  /**
   * 0 reports that no file descriptors are among the written contents.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeInt unboxes the Integer, which is why the null check must come first. For example, id
    // 42 is written as the ints 0 then 42.
    if (id() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(id());
    }
    if (cardId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(cardId());
    }
    if (fundingRuleId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(fundingRuleId());
    }
    if (childFundingRequestId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(childFundingRequestId());
    }
    if (amount() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // BigDecimal goes through Java serialization, which keeps the scale as well as the value, so
      // 2.50 comes back as 2.50 and not as 2.5.
      dest.writeSerializable(amount());
    }
    if (fee() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(fee());
    }
    if (requestDate() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // Dates are serialized and carry only their millisecond instant, with no time zone.
      dest.writeSerializable(requestDate());
    }
    if (fulfilledDate() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(fulfilledDate());
    }
    if (didChangeFundingAmount() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // A present Boolean takes two ints: the flag 0, then 1 for true or 0 for false.
      // createFromParcel reads it back by comparing with 1.
      dest.writeInt(didChangeFundingAmount() ? 1 : 0);
    }
    if (state() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // Enums are stored by constant name and restored with Enum.valueOf, so a name that no longer
      // matches a constant makes createFromParcel throw IllegalArgumentException.
      dest.writeString(state().name());
    }
    if (walletFundingType() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(walletFundingType().name());
    }
    if (requestType() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(requestType().name());
    }
    if (requestInitiatorId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(requestInitiatorId());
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
    if (anticipatedFullfillmentDate() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(anticipatedFullfillmentDate());
    }
    if (message() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // Strings use the same flag even though writeString can carry null by itself, so every
      // nullable field keeps one uniform shape.
      dest.writeString(message());
    }
    if (messageDetails() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(messageDetails());
    }
    if (messageLine() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(messageLine());
    }
    if (sourceLine() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(sourceLine());
    }
    if (isWalletFundingInstantAch() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(isWalletFundingInstantAch() ? 1 : 0);
    }
    if (instantFundingAccountId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(instantFundingAccountId());
    }
    if (fundingDestination() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(fundingDestination());
    }
    if (fundingSource() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(fundingSource());
    }
    if (fundingClearanceDate() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(fundingClearanceDate());
    }
    // The list has no flag because writeList records null or the element count itself.
    // readArrayList returns it as an ArrayList, or null, and resolves element classes with
    // FundingRequest's class loader. The list must stay last to match the read order.
    dest.writeList(comments());
  }
}
