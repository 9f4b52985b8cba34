/*
 * List of SegmentEvent that Gson reads from the events_v2 key, made Parcelable by hand.
 * writeToParcel writes the event count and then each event in order. createFromParcel reads that
 * count and rebuilds that many events through SegmentEvent.CREATOR, so both sides must keep the
 * same layout.
 */
package me.greenlight.analytics.middleware.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BrazeDestinationFilterEvents constructor(
    @SerializedName("events_v2")
    val events: List<SegmentEvent> = emptyList()
) : Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(events.size)
        events.forEach { item -> item.writeToParcel(dest, flags) }
    }

    companion object CREATOR : Parcelable.Creator<BrazeDestinationFilterEvents> {
        override fun createFromParcel(source: Parcel): BrazeDestinationFilterEvents {
            val events = mutableListOf<SegmentEvent>().apply {
                repeat(source.readInt()) {
                    add(SegmentEvent.CREATOR.createFromParcel(source))
                }
            }
            
            return BrazeDestinationFilterEvents(events)
        }

        override fun newArray(size: Int): Array<BrazeDestinationFilterEvents?> {
            return arrayOfNulls(size)
        }
    }
}
