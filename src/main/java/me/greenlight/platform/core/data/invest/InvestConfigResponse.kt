/*
 * Holds investment configuration as a list of name/value items and writes it to and from a Parcel
 * by hand. The outer class records the item count and then hands each item to InvestConfigItem,
 * which writes its two strings. Reading must follow that same order.
 */
package me.greenlight.platform.core.data.invest

import android.os.Parcel
import android.os.Parcelable

data class InvestConfigResponse(val itemList: List<InvestConfigItem>) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so that createFromParcel knows how many items follow; for example,
        // two items write the int 2 and then four strings: name, value, name, value.
        parcel.writeInt(itemList.size)
        itemList.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InvestConfigResponse> =
            object : Parcelable.Creator<InvestConfigResponse> {
                // List(n) calls the item creator n times in index order, consuming the Parcel
                // sequentially, so a count of 0 yields an empty list.
                override fun createFromParcel(parcel: Parcel): InvestConfigResponse = InvestConfigResponse(
                    List(parcel.readInt()) { InvestConfigItem.CREATOR.createFromParcel(parcel) }
                )

                override fun newArray(size: Int): Array<InvestConfigResponse?> {
                    return arrayOfNulls(size)
                }
            }

        /**
         * Fixed names of the auto-funding config entries.
         */
        const val PARENT_AUTOFUNDING_ENABLED = "recurring_parent_auto_funding_source_enabled"
        const val CHILD_AUTOFUNDING_ENABLED = "recurring_child_auto_funding_source_enabled"
    }

    /**
     * name is fixed while value can be reassigned in place.
     */
    data class InvestConfigItem(val name: String, var value: String) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
            dest.writeString(value)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            @Suppress("unused")
            val CREATOR: Parcelable.Creator<InvestConfigItem> =
                object : Parcelable.Creator<InvestConfigItem> {
                    // The non-null assertions rely on writeToParcel having written two non-null
                    // strings in name-then-value order; reading them in another order would swap
                    // the fields.
                    override fun createFromParcel(source: Parcel) = InvestConfigItem(
                        source.readString()!!,
                        source.readString()!!
                    )


                    override fun newArray(size: Int): Array<InvestConfigItem?> =
                        arrayOfNulls(size)
                }
        }
    }
}
