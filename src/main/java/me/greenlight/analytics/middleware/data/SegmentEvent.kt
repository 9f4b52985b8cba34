package me.greenlight.analytics.middleware.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Class for objects containing event data from Braze database.
 *
 * @param name Name of event as registered in Segment.
 * @param properties Map of event properties for filtering by data payload. Empty by default.
 *
 * @param Key of Map properties may be equivalent to [TrackPayload.Properties] keys.
 * @param Value of Map properties may be equivalent to [TrackPayload.Properties] values.
 */
data class SegmentEvent(
    val name: String,
    val properties: Map<String, List<String>>? = emptyMap()
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SegmentEvent> {
            // Reads fields in exactly the order writeToParcel writes them: name, presence flag,
            // entry count, then a key and a string list per entry. Any change must be made on both
            // sides.
            override fun createFromParcel(parcel: Parcel): SegmentEvent {
                val name = parcel.readString()!!
                // A flag of 0 restores null, so a null map stays distinct from an empty one across
                // the round trip.
                val properties = if (parcel.readInt() == 0) {
                    null
                } else {
                    val propertiesSize = parcel.readInt()
                    // LinkedHashMap keeps the entries in the order they were written.
                    val builder = LinkedHashMap<String, List<String>>(propertiesSize)
                    repeat(propertiesSize) {
                        builder[parcel.readString()!!] = parcel.createStringArrayList()!!
                    }
                    builder
                }
                return SegmentEvent(name, properties)
            }

            override fun newArray(size: Int): Array<SegmentEvent?> {
                return Array(size) { null }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        properties?.let {
            parcel.writeInt(1)
            val propertiesSize = properties.size
            parcel.writeInt(propertiesSize)
            properties.entries.forEach {
                parcel.writeString(it.key)
                parcel.writeStringList(it.value)
            }
        } ?: parcel.writeInt(0)
    }
}
