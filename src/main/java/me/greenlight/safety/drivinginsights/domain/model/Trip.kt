/*
 * Models one recorded drive (its route, events, score and drive-type review details) and flattens
 * it to and from an Android Parcel. writeToParcel appends fields in a fixed sequence, and
 * CREATOR.createFromParcel reads them back in that same sequence, so the two must change together.
 * Nested Coordinate and Event values are handled by their own parcel code, and each list is
 * preceded by its element count.
 */
package me.greenlight.safety.drivinginsights.domain.model

import android.os.Parcel
import android.os.Parcelable
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
data class Trip(
    val userId: Int,
    val tripId: String,
    val timePeriodMessage: String,
    val startTime: String,
    val endTime: String,
    val distance: Float,
    val driveType: DriveType,
    val driveTypeEditable: Boolean,
    val lastUpdateTime: String? = null,
    val toBeReviewed: Boolean? = null,
    val isUnsafe: Boolean? = null,
    val driveTypeUpdated: Boolean? = null,
    val driveTypeUpdateDescription: String? = null,
    val driveTypeUpdateTitle: String? = null,
    val driveTypeEditableUntil: String? = null,
    val driveTypeUpdatedBy: Int? = null,
    val score: Int,
    val route: List<Coordinate>,
    val events: List<Event>,
    val isNew: Boolean = true,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Field order here is the wire format: adding, removing or reordering a write without
     * mirroring it in createFromParcel shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeInt(userId)
        writeString(tripId)
        writeString(timePeriodMessage)
        writeString(startTime)
        writeString(endTime)
        writeFloat(distance)
        // The enum travels as its constant name and is rebuilt with valueOf, so a name unknown to
        // the reading side makes valueOf throw.
        writeString(driveType.name)
        writeInt(if (driveTypeEditable) 1 else 0)
        writeString(lastUpdateTime)
        // Nullable flags use a presence marker followed by the value: null writes 0, false writes
        // 1 then 0, and true writes 1 then 1; the reader consumes the second int only when the
        // first is nonzero.
        if (toBeReviewed == null) writeInt(0) else {
            writeInt(1)
            writeInt(if (toBeReviewed) 1 else 0)
        }
        if (isUnsafe == null) writeInt(0) else {
            writeInt(1)
            writeInt(if (isUnsafe) 1 else 0)
        }
        if (driveTypeUpdated == null) writeInt(0) else {
            writeInt(1)
            writeInt(if (driveTypeUpdated) 1 else 0)
        }
        writeString(driveTypeUpdateDescription)
        writeString(driveTypeUpdateTitle)
        writeString(driveTypeEditableUntil)
        // This nullable Int uses the same presence-marker scheme, so a stored 0 is written as 1
        // then 0 and stays distinct from null.
        if (driveTypeUpdatedBy == null) writeInt(0) else {
            writeInt(1)
            writeInt(driveTypeUpdatedBy)
        }
        writeInt(score)
        // The count comes first so the reader knows how many Coordinate entries to consume; an
        // empty route writes just 0.
        writeInt(route.size)
        route.forEach { it.writeToParcel(this, flags) }
        writeInt(events.size)
        events.forEach { it.writeToParcel(this, flags) }
        writeInt(if (isNew) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Trip> = object : Parcelable.Creator<Trip> {
            // Reads mirror the write order exactly, and the required strings use !!, so they throw
            // if the parcel holds null there.
            override fun createFromParcel(source: Parcel): Trip = source.run {
                Trip(
                    userId = readInt(),
                    tripId = readString()!!,
                    timePeriodMessage = readString()!!,
                    startTime = readString()!!,
                    endTime = readString()!!,
                    distance = readFloat(),
                    driveType = DriveType.valueOf(readString()!!),
                    driveTypeEditable = readInt() != 0,
                    lastUpdateTime = readString(),
                    toBeReviewed = if (readInt() == 0) null else readInt() != 0,
                    isUnsafe = if (readInt() == 0) null else readInt() != 0,
                    driveTypeUpdated = if (readInt() == 0) null else readInt() != 0,
                    driveTypeUpdateDescription = readString(),
                    driveTypeUpdateTitle = readString(),
                    driveTypeEditableUntil = readString(),
                    driveTypeUpdatedBy = if (readInt() == 0) null else readInt(),
                    score = readInt(),
                    route = mutableListOf<Coordinate>().apply {
                        repeat(readInt()) {
                            add(Coordinate.CREATOR.createFromParcel(source))
                        }
                    },
                    events = mutableListOf<Event>().apply {
                        repeat(readInt()) {
                            add(Event.CREATOR.createFromParcel(source))
                        }
                    },
                    isNew = readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<Trip?> = arrayOfNulls(size)
        }
    }
}
