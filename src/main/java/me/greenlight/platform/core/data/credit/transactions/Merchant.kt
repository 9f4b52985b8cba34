/*
 * Holds a merchant's name, category and mailing address and writes them to an Android Parcel by
 * hand. The CREATOR companion rebuilds a Merchant by reading the fields back in the same order
 * they were written.
 */
package me.greenlight.platform.core.data.credit.transactions

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import me.greenlight.platform.core.data.credit.MailingAddress

data class Merchant(
    val name: String,
    val category: String,
    val address: MailingAddress,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(category)
        // The address is written inline with no null marker, so createFromParcel must read it
        // right after the two strings.
        address.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<Merchant> {
        override fun createFromParcel(parcel: Parcel): Merchant {
            return Merchant(
                parcel.readString()!!,
                parcel.readString()!!,
                parcelableCreator<MailingAddress>().createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<Merchant?> {
            return arrayOfNulls(size)
        }
    }
}
