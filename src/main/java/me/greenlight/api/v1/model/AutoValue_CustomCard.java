/*
 * Parcels a CustomCard's two fields, the state enum by its constant name and orderHash as a
 * string. Each is preceded by a flag int that is 0 when a value follows and 1 when the field is
 * null, and createFromParcel reads flags and values back in that same order.
 */
package me.greenlight.api.v1.model;

import android.os.Parcel;
import android.os.Parcelable;

import me.greenlight.api.v1.model.enums.CustomCardState;

final class AutoValue_CustomCard extends $AutoValue_CustomCard {

  public static final Parcelable.Creator<AutoValue_CustomCard> CREATOR = new Parcelable.Creator<AutoValue_CustomCard>() {
    @Override
    public AutoValue_CustomCard createFromParcel(Parcel in) {
      return new AutoValue_CustomCard(
          in.readInt() == 0 ? (CustomCardState) Enum.valueOf(CustomCardState.class, in.readString()) : null,
          in.readInt() == 0 ? (String) in.readString() : null);
    }

    @Override
    public AutoValue_CustomCard[] newArray(int size) {
      return new AutoValue_CustomCard[size];
    }
  };

  AutoValue_CustomCard(me.greenlight.api.v1.model.enums.CustomCardState state, String orderHash) {
    super(state, orderHash);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    if (this.state() == null) {
      parcel.writeInt(1);
    } else {
      parcel.writeInt(0);
      // The name is restored with Enum.valueOf, so it must still match a CustomCardState constant.
      parcel.writeString(this.state().name());
    }
    if (this.orderHash() == null) {
      parcel.writeInt(1);
    } else {
      parcel.writeInt(0);
      parcel.writeString(this.orderHash());
    }
  }
}
