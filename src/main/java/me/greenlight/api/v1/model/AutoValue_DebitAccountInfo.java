/*
 * Writes a DebitAccountInfo into an Android Parcel and rebuilds it through CREATOR, reading values
 * in the same order that writeToParcel writes them. Only createdById and message carry a presence
 * flag (0 then the value, or 1 alone for null). The seven booleans go as ints 1 or 0, and the
 * three strings go through writeString directly.
 */
package me.greenlight.api.v1.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_DebitAccountInfo extends $AutoValue_DebitAccountInfo {

  public static final Parcelable.Creator<AutoValue_DebitAccountInfo> CREATOR = new Parcelable.Creator<AutoValue_DebitAccountInfo>() {
    @Override
    public AutoValue_DebitAccountInfo createFromParcel(Parcel in) {
      // The first argument reads id's int with no flag, matching writeToParcel; isExpired comes
      // after the createdById flag-and-value pair, so that pair has to be consumed first.
      return new AutoValue_DebitAccountInfo(
          (Integer) in.readInt(),
          (String) in.readString(),
          (String) in.readString(),
          (String) in.readString(),
          in.readInt() == 1,
          in.readInt() == 1,
          in.readInt() == 1,
          in.readInt() == 1,
          in.readInt() == 1,
          in.readInt() == 1,
          in.readInt() == 0 ? (Integer) in.readInt() : null,
          in.readInt() == 1,
          in.readInt() == 0 ? (String) in.readString() : null);
    }

    @Override
    public AutoValue_DebitAccountInfo[] newArray(int size) {
      return new AutoValue_DebitAccountInfo[size];
    }
  };

  AutoValue_DebitAccountInfo(Integer id, String numberMask, String expiration, String type, boolean isCanceled, boolean isPending, boolean isDefault, boolean isOverallDefault, boolean isInstant, boolean isUpgradeSupported, Integer createdById, boolean isExpired, String message) {
    super(id, numberMask, expiration, type, isCanceled, isPending, isDefault, isOverallDefault, isInstant, isUpgradeSupported, createdById, isExpired, message);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // id has no flag and writeInt takes an int, so id must be non-null here, or unboxing throws
    // NullPointerException.
    parcel.writeInt(this.id());
    parcel.writeString(this.numberMask());
    parcel.writeString(this.expiration());
    parcel.writeString(this.type());
    parcel.writeInt(this.isCanceled() ? 1 : 0);
    parcel.writeInt(this.isPending() ? 1 : 0);
    parcel.writeInt(this.isDefault() ? 1 : 0);
    parcel.writeInt(this.isOverallDefault() ? 1 : 0);
    parcel.writeInt(this.isInstant() ? 1 : 0);
    parcel.writeInt(this.isUpgradeSupported() ? 1 : 0);
    if (this.createdById() == null) {
      parcel.writeInt(1);
    } else {
      parcel.writeInt(0);
      parcel.writeInt(this.createdById());
    }
    parcel.writeInt(this.isExpired() ? 1 : 0);
    if (this.message() == null) {
      parcel.writeInt(1);
    } else {
      parcel.writeInt(0);
      parcel.writeString(this.message());
    }
  }
}
