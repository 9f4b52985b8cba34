/*
 * Describes one drive event for display: its type, texts, icon, start and end positions and
 * optional times, made Parcelable so it can pass between Android components. The parcel layout is
 * a fixed field order shared by writeToParcel and the private constructor, with each Coordinate
 * written inline by its own methods rather than as a nested Parcelable.
 */
package me.greenlight.safety.drivinginsights.domain.model

import android.os.Parcel
import android.os.Parcelable
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
data class Event(
    val type: EventType,
    val name: String,
    val description: String,
    val information: String?,
    val alert: String?,
    val icon: String,
    val startCoordinate: Coordinate,
    val endCoordinate: Coordinate,
    val startTime: String?,
    val endTime: String?
) : Parcelable {
  /**
   * Reads fields in exactly the order writeToParcel writes them; the !! reads expect non-null
   * fields to have been written as non-null, and EventType.valueOf throws if the stored name
   * matches no constant.
   */
  private constructor(parcel: Parcel) : this(
      EventType.valueOf(parcel.readString()!!),
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readString(),
      parcel.readString(),
      parcel.readString()!!,
      Coordinate.createFromParcel(parcel),
      Coordinate.createFromParcel(parcel),
      parcel.readString(),
      parcel.readString()
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // Stores the enum by its constant name, which the constructor turns back with valueOf.
    parcel.writeString(type.name)
    parcel.writeString(name)
    parcel.writeString(description)
    parcel.writeString(information)
    parcel.writeString(alert)
    parcel.writeString(icon)
    startCoordinate.writeToParcel(parcel, flags)
    endCoordinate.writeToParcel(parcel, flags)
    parcel.writeString(startTime)
    parcel.writeString(endTime)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<Event> {
    override fun createFromParcel(parcel: Parcel): Event {
      return Event(parcel)
    }

    override fun newArray(size: Int): Array<Event?> {
      return arrayOfNulls(size)
    }
  }
}
