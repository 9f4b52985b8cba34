/*
 * Holds the tag and itemId that an item selection sends back, and writes them to a Parcel and
 * reads them back.
 */
package me.greenlight.movemoney.v3.requestmoney.itemselection

import android.os.Parcel
import android.os.Parcelable

data class ItemSelectionResult(
    val tag: String,
    val itemId: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ItemSelectionResult> {
            // Fields are read in the order writeToParcel writes them. The !! makes a null string
            // fail with an exception.
            override fun createFromParcel(parcel: Parcel) =
                ItemSelectionResult(parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int): Array<ItemSelectionResult?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tag)
        parcel.writeString(itemId)
    }

    override fun describeContents(): Int {
        return 0
    }
}
