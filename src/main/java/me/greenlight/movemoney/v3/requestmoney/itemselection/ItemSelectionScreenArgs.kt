/*
 * Holds the tag, title and sections for the item selection screen, and writes them to a Parcel and
 * reads them back. The sections are written as a count followed by each section's own parcel data,
 * so the read order must match the write order exactly.
 */
package me.greenlight.movemoney.v3.requestmoney.itemselection

import android.os.Parcel
import android.os.Parcelable

data class ItemSelectionScreenArgs(
    val tag: String,
    val title: String,
    val sections: List<SelectionSection>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ItemSelectionScreenArgs> {
            override fun createFromParcel(parcel: Parcel): ItemSelectionScreenArgs =
                ItemSelectionScreenArgs(
                    tag = parcel.readString()!!,
                    title = parcel.readString()!!,
                    sections = ArrayList<SelectionSection>()
                        .apply {
                            // The count written first says how many sections to rebuild. An empty
                            // list gives zero and an empty ArrayList.
                            val size = parcel.readInt()
                            repeat(size) {
                                this.add(SelectionSection.CREATOR.createFromParcel(parcel))
                            }
                        }
                )

            override fun newArray(size: Int): Array<ItemSelectionScreenArgs?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tag)
        parcel.writeString(title)
        // The size has to come before the sections, because the reader needs it to know how many
        // to read.
        parcel.writeInt(sections.size)
        sections.forEach {
            // Each section writes its own fields, so the format has to stay matched with
            // SelectionSection.CREATOR.
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
