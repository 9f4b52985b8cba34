package me.greenlight.app.refresh.chores.parent.weekly

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import me.greenlight.api.next.data.api.v1.response.ChoreActualResponse
import me.greenlight.api.next.data.api.v1.response.ChoreChildTemplate

/**
 * One occurrence of a weekly chore, as the chore screens pass it between fragments. The chore's
 * template travels through the parcel as JSON.
 */
data class ChoreActual(
    val _name: String = "",
    val _description: String? = null,
    val id: Int? = null,
    val childId: Int? = null,
    val thedate: String? = null,
    val templateId: Int? = null,
    val dateComplete: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val choreChildTemplate: ChoreChildTemplate? = null,
    var dayOfWeeks: String? = null,
    var hideDivider: Boolean = false,
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString().orEmpty(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()?.let { Gson().fromJson(it, ChoreChildTemplate::class.java) },
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_name)
        parcel.writeString(_description)
        parcel.writeValue(id)
        parcel.writeValue(childId)
        parcel.writeString(thedate)
        parcel.writeValue(templateId)
        parcel.writeString(dateComplete)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeString(choreChildTemplate?.let { Gson().toJson(it) })
        parcel.writeString(dayOfWeeks)
        parcel.writeByte(if (hideDivider) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ChoreActual> {
        override fun createFromParcel(parcel: Parcel): ChoreActual = ChoreActual(parcel)

        override fun newArray(size: Int): Array<ChoreActual?> = arrayOfNulls(size)

        /** The chore screens' copy of one chore actual from the API. */
        fun detailChoreActual(response: ChoreActualResponse): ChoreActual = ChoreActual(
            _name = response._name.orEmpty(),
            _description = response._description,
            id = response.id,
            childId = response.childId,
            thedate = response.thedate,
            templateId = response.templateId,
            dateComplete = response.dateComplete,
            createdAt = response.createdAt,
            updatedAt = response.updatedAt,
            choreChildTemplate = response.choreChildTemplate,
            dayOfWeeks = response.dayOfWeeks,
            hideDivider = response.hideDivider,
        )
    }
}

/**
 * All occurrences of one chore in the shown week; each is one page of the weekly chore detail.
 */
data class ChoreActuals(
    val choreActuals: MutableList<ChoreActual>,
) : Parcelable {

    constructor(parcel: Parcel) : this(
        mutableListOf<ChoreActual>().apply { parcel.readTypedList(this, ChoreActual.CREATOR) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(choreActuals)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ChoreActuals> {
        override fun createFromParcel(parcel: Parcel): ChoreActuals = ChoreActuals(parcel)

        override fun newArray(size: Int): Array<ChoreActuals?> = arrayOfNulls(size)
    }
}
