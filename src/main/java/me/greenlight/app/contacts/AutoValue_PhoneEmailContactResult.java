/*
 * Parcelable wrapper around a map from long keys to strings. Both directions go through one
 * LongStringMapParcelAdapter, so the map's parcel format is whatever that adapter's fromParcel and
 * toParcel define.
 */
package me.greenlight.app.contacts;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

final class AutoValue_PhoneEmailContactResult
    extends $AutoValue_PhoneEmailContactResult {



  AutoValue_PhoneEmailContactResult(
      HashMap<Long, String> result) {
    super(result);
  }

  /**
   * Shared by CREATOR and writeToParcel, so reading and writing use the same adapter.
   */
  private static final LongStringMapParcelAdapter LONG_STRING_MAP_PARCEL_ADAPTER =
      new LongStringMapParcelAdapter();

  public static final Parcelable.Creator<AutoValue_PhoneEmailContactResult> CREATOR =
      new Parcelable.Creator<AutoValue_PhoneEmailContactResult>() {
    @Override
    public AutoValue_PhoneEmailContactResult createFromParcel(Parcel in) {
      return new AutoValue_PhoneEmailContactResult(
          LONG_STRING_MAP_PARCEL_ADAPTER.fromParcel(in));
    }

    @Override
    public AutoValue_PhoneEmailContactResult[] newArray(int size) {
      return new AutoValue_PhoneEmailContactResult[size];
    }
  };

  @Override
  public void writeToParcel(Parcel out, int flags) {
    LONG_STRING_MAP_PARCEL_ADAPTER.toParcel(result(), out);
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
