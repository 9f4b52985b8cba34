/*
 * Nullable counterpart of Merchant: any field may be null, and an int flag is written before the
 * address so that a missing address survives the parcel round trip. CREATOR reads the fields back
 * in write order.
 */
package me.greenlight.platform.core.data.credit.transactions

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import me.greenlight.platform.core.data.credit.MailingAddress

data class MerchantDTO(
    val name: String?,
    val category: String?,
    val address: MailingAddress?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(category)
        // Flag 0 means no address follows, and 1 means the address bytes follow. createFromParcel
        // reads the address only when the flag it reads is nonzero.
        if (address == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            address.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<MerchantDTO> {
        override fun createFromParcel(parcel: Parcel): MerchantDTO {
            return MerchantDTO(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeUnless { it == 0 }?.let { parcelableCreator<MailingAddress>().createFromParcel(parcel) },
            )
        }

        override fun newArray(size: Int): Array<MerchantDTO?> {
            return arrayOfNulls(size)
        }
    }
}
