/*
 * ChoreModel holds one chore's details and turns itself into a Parcel and back by hand.
 * writeToParcel writes the fields in a fixed order, and Creator.createFromParcel reads them back
 * in exactly that order, so the two must change together. Each list is written as its size
 * followed by its elements.
 */
package me.greenlight.earn.features.chores.data.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import me.greenlight.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.earn.features.tasks.data.models.TaskDayOfWeek
import me.greenlight.earn.features.tasks.data.models.TaskFrequency
import me.greenlight.earn.features.tasks.data.models.TaskState
import org.threeten.bp.LocalDate

@ExcludeFromGeneratedCoverageReport(
    reason = "Data Classes"
)
data class ChoreModel(
    val id: String,
    val createdBy: Int,
    val assignedTo: String,
    val name: String,
    val description: String,
    val state: TaskState,
    val dueDate: LocalDate,
    val startDate: LocalDate,
    val isRecurring: Boolean,
    val frequency: TaskFrequency,
    val daysOfWeek: List<TaskDayOfWeek>,
    val daysOfMonth: List<Int>,
    val isCompletable: Boolean
) : Parcelable {
    /**
     * Computed once on first access; every state other than SCHEDULED counts as completed.
     */
    val isCompleted: Boolean by lazy { state != TaskState.SCHEDULED }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(createdBy)
        dest.writeString(assignedTo)
        dest.writeString(name)
        dest.writeString(description)
        // enum is written by name
        dest.writeString(state.name)
        // LocalDate goes through Java serialization and is cast back on read.
        dest.writeSerializable(dueDate)
        dest.writeSerializable(startDate)
        // Booleans travel as 1 or 0 and are read back as "not zero".
        dest.writeInt(if (isRecurring) 1 else 0)
        // Written by the value's own writeToParcel, so the reader must use TaskFrequency's creator
        // at this same position.
        frequency.writeToParcel(dest, flags)
        // The size prefix tells the reader how many entries follow; two days are written as 2
        // followed by two day entries.
        dest.writeInt(daysOfWeek.size)
        daysOfWeek.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(daysOfMonth.size)
        daysOfMonth.forEach {
            dest.writeInt(it)
        }
        dest.writeInt(if (isCompletable) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChoreModel> = Creator()
    }

    class Creator : Parcelable.Creator<ChoreModel> {
        /**
         * Arguments are read positionally in write order; a skipped or reordered read shifts every
         * later field.
         */
        override fun createFromParcel(`in`: Parcel) = ChoreModel(
            `in`.readString()!!, `in`.readInt(),
            `in`.readString()!!, `in`.readString()!!, `in`.readString()!!,
            TaskState.valueOf(`in`.readString()!!),
            `in`.readSerializable() as LocalDate,
            `in`.readSerializable() as LocalDate,
            `in`.readInt() != 0,
            parcelableCreator<TaskFrequency>().createFromParcel(`in`),
            ArrayList<TaskDayOfWeek>().apply {
                // Reads the size prefix before pulling that many day entries.
                val size = `in`.readInt()
                repeat(size) {
                    this.add(parcelableCreator<TaskDayOfWeek>().createFromParcel(`in`))
                }
            },
            ArrayList<Int>().apply {
                val size = `in`.readInt()
                repeat(size) {
                    this.add(`in`.readInt())
                }
            },
            `in`.readInt() != 0
        )

        override fun newArray(size: Int): Array<ChoreModel?> = arrayOfNulls(size)
    }
}
