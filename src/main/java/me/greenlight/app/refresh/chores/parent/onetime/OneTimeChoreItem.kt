/*
 * Holds one one-time chore for the UI and makes it Parcelable so it can travel in a Bundle. The
 * CREATOR companion rebuilds items from a Parcel through the secondary constructor. It also maps a
 * ChoreOneTimeResponse into an item with an editable flag chosen by the caller. writeToParcel and
 * the Parcel constructor must handle the same fields in the same order with matching read and
 * write calls, or every later field is misread.
 */
package me.greenlight.app.refresh.chores.parent.onetime

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import me.greenlight.api.next.data.api.v1.response.ChoreOneTimeResponse

data class OneTimeChoreItem(
        val id: Int,
        val childId: Int,
        val name: String? = null,
        val description: String? = null,
        val amount: BigDecimal,
        val thedate: String? = null,
        val dateComplete: String? = null,
        val datePaymentRequested: String? = null,
        var datePaymentComplete: String? = null,
        var spendingRule: Int? = null,
        var isEditable: Boolean) : Parcelable {

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that the Android
     * Parcelable framework looks up.
     */
    companion object CREATOR : Parcelable.Creator<OneTimeChoreItem> {
        override fun createFromParcel(parcel: Parcel): OneTimeChoreItem {
            return OneTimeChoreItem(parcel)
        }

        /**
         * Slots in the new array start as null, and the framework fills them afterwards.
         */
        override fun newArray(size: Int): Array<OneTimeChoreItem?> {
            return arrayOfNulls(size)
        }

        /**
         * Copies each response field one to one. Editability does not come from the response, so
         * the caller supplies it.
         */
        fun detailOneTimeChore(model: ChoreOneTimeResponse, editable: Boolean): OneTimeChoreItem = OneTimeChoreItem(
                id = model.id,
                childId = model.childId,
                name = model.name,
                description = model.description,
                amount = model.amount,
                thedate = model.thedate,
                dateComplete = model.dateComplete,
                datePaymentRequested = model.datePaymentRequested,
                datePaymentComplete = model.datePaymentComplete,
                spendingRule = model.spendingRule,
                isEditable = editable)
    }


    /**
     * Reads fields in exactly the order writeToParcel wrote them. Amount, spendingRule and
     * isEditable go through readValue, which relies on the type tag that writeValue stored. This
     * is how a null spendingRule reads back as null, while amount and isEditable are cast to
     * non-null types.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(BigDecimal::class.java.classLoader) as BigDecimal,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readValue(Boolean::class.java.classLoader) as Boolean) {
    }

    /**
     * Strings are written with writeString, which accepts null, so the optional text and date
     * fields round-trip as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(childId)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeValue(amount)
        parcel.writeString(thedate)
        parcel.writeString(dateComplete)
        parcel.writeString(datePaymentRequested)
        parcel.writeString(datePaymentComplete)
        // Written as a value so that a missing spending rule keeps the parcel layout intact
        parcel.writeValue(spendingRule)
        parcel.writeValue(isEditable)
    }

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }
}
