/*
 * Parcels a message string and a rule id with no null flags, and reads them back in the same
 * order.
 */
package me.greenlight.api.v1.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_TargetReachedMessage extends $AutoValue_TargetReachedMessage {

  public static final Parcelable.Creator<AutoValue_TargetReachedMessage> CREATOR
      = new Parcelable.Creator<AutoValue_TargetReachedMessage>() {
    @Override
    public AutoValue_TargetReachedMessage createFromParcel(Parcel in) {
      return new AutoValue_TargetReachedMessage(
          in.readString(),
          in.readInt()
      );
    }

    @Override
    public AutoValue_TargetReachedMessage[] newArray(int size) {
      return new AutoValue_TargetReachedMessage[size];
    }
  };

  AutoValue_TargetReachedMessage(
      String message,
      Integer ruleId) {
    super(message, ruleId);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(message());
    // writeInt unboxes ruleId, so a null ruleId throws NullPointerException here. message can be
    // null because writeString and readString carry null.
    dest.writeInt(ruleId());
  }
}
