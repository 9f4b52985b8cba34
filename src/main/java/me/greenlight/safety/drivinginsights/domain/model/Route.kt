/*
 * Holds an ordered list of coordinates and parcels it as a count followed by each Coordinate
 * written inline.
 */
package me.greenlight.safety.drivinginsights.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Route(
    val coordinates: List<Coordinate>
) : Parcelable {
  /**
   * Reads the count first, presizes the list to it and reads that many coordinates back, so an
   * empty route writes only the count and restores as empty.
   */
  private constructor(parcel: Parcel) : this(
      parcel.readInt().let { it ->
        ArrayList<Coordinate>(it).apply {
          repeat(it) {
            add(Coordinate.createFromParcel(parcel))
          }
        }
      }
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(coordinates.size)
    coordinates.forEach { it.writeToParcel(parcel, flags) }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<Route> {
    override fun createFromParcel(parcel: Parcel): Route {
      return Route(parcel)
    }

    override fun newArray(size: Int): Array<Route?> {
      return arrayOfNulls(size)
    }
  }
}
