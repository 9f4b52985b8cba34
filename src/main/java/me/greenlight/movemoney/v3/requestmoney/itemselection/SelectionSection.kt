/*
 * Carries a section's optional title and its list of selection items across a Parcel, so it can be
 * passed in a Bundle. writeToParcel writes the title, the item count, then each item's own fields,
 * and CREATOR reads them back in that same order, so the two sides must stay in step.
 */
package me.greenlight.movemoney.v3.requestmoney.itemselection

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class SelectionSection(
    val title: String?,
    val items: List<SelectionItem>
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectionSection> = object : Parcelable.Creator<SelectionSection> {

            override fun createFromParcel(parcel: Parcel): SelectionSection {
                val title = parcel.readString()
                // The count read here sizes the list and bounds the loop, so an empty section
                // reads zero items.
                val itemsSize = parcel.readInt()
                val items = ArrayList<SelectionItem>(itemsSize)
                for (i in 0 until itemsSize) {
                    // Items are written with no class marker, so each one is rebuilt with the
                    // SelectionItem creator.
                    items.add(parcelableCreator<SelectionItem>().createFromParcel(parcel))
                }
                return SelectionSection(title, items)
            }

            override fun newArray(size: Int): Array<SelectionSection?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0 // no flags that change the parcelable behavior
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        // The count must come before the items, because the reader needs it to know how many items
        // follow.
        out.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(out, flags)
        }
    }
}
