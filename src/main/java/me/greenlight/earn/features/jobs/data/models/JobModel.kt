/*
 * Holds one job's details and copies them into and out of an Android Parcel by hand. writeToParcel
 * and the Parcel constructor must handle the fields in exactly the same order, because a Parcel
 * carries no field names. Amount and due date travel as Serializable values, the state as its enum
 * name, and the payout rule behind a presence flag. The frequency uses its own parcel code, and
 * CREATOR passes each Parcel to the constructor.
 */
package me.greenlight.earn.features.jobs.data.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import me.greenlight.earn.features.tasks.data.models.TaskFrequency
import me.greenlight.earn.features.tasks.data.models.TaskState
import org.threeten.bp.LocalDate
import java.math.BigDecimal

data class JobModel(
    val id: String,
    val createdBy: Int,
    val assignedTo: String,
    val name: String,
    val description: String,
    val amount: BigDecimal?,
    val payoutRule: PayoutRule?,
    val state: TaskState,
    val dueDate: LocalDate?,
    val frequency: TaskFrequency = TaskFrequency.ONCE
) : Parcelable {
    /**
     * Reads values in the order writeToParcel wrote them; each `!!` throws if a string was written
     * as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readSerializable() as BigDecimal?,
        if (parcel.readInt() == 0) null else PayoutRule(parcel),
        TaskState.valueOf(parcel.readString()!!),
        parcel.readSerializable() as LocalDate?,
        parcelableCreator<TaskFrequency>().createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(createdBy)
        parcel.writeString(assignedTo)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeSerializable(amount)
        // Writes 0 for no rule or 1 before the rule, so the reader knows whether to build a
        // PayoutRule.
        if (payoutRule == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            payoutRule.writeToParcel(parcel, flags)
        }
        // Written by name so the constructor can rebuild it with valueOf, which throws if no
        // constant has that name.
        parcel.writeString(state.name)
        parcel.writeSerializable(dueDate)
        // The constructor reads this back through parcelableCreator for TaskFrequency.
        frequency.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JobModel> {
        override fun createFromParcel(parcel: Parcel): JobModel {
            return JobModel(parcel)
        }

        override fun newArray(size: Int): Array<JobModel?> {
            return arrayOfNulls(size)
        }
    }

}
