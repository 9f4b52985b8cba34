/*
 * Wraps a latitude/longitude pair, converts it to a Maps LatLng, and parcels it as two raw doubles
 * that Event and Route embed inline in their own parcels.
 */
package me.greenlight.safety.drivinginsights.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng

data class Coordinate(val lat: Double, val long: Double) : Parcelable {
  /**
   * Reads lat then long, matching the write order in writeToParcel.
   */
  private constructor(parcel: Parcel) : this(
      parcel.readDouble(),
      parcel.readDouble()
  )

  fun toLatLng(): LatLng {
    return LatLng(lat, long)
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeDouble(lat)
    parcel.writeDouble(long)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<Coordinate> {
    override fun createFromParcel(parcel: Parcel): Coordinate {
      return Coordinate(parcel)
    }

    override fun newArray(size: Int): Array<Coordinate?> {
      return arrayOfNulls(size)
    }
  }
}
