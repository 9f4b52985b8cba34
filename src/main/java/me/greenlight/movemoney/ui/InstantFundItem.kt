/*
 * Carries one funding source row with its selection flag in a form that can pass through an
 * Android Parcel. fromAccount builds it from an account, and writeToParcel and CREATOR write and
 * read the fields in one shared order.
 */
package me.greenlight.movemoney.ui

import android.os.Parcel
import android.os.Parcelable
import me.greenlight.movemoney.data.ImageDTO
import me.greenlight.movemoney.v2.data.AccountDTO

data class InstantFundItem(
    val id: String,
    val icon: ImageDTO,
    val name: String,
    val subtitle: String,
    val isSelected: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InstantFundItem> = object : Parcelable.Creator<InstantFundItem> {

            // Reads the fields in the same order writeToParcel writes them. A null string or icon
            // throws through !!.
            override fun createFromParcel(parcel: Parcel): InstantFundItem =
                InstantFundItem(
                    parcel.readString()!!,
                    parcel.readParcelable(InstantFundItem::class.java.classLoader)!!,
                    parcel.readString()!!,
            parcel.readString()!!,
                    parcel.readInt() != 0)

            override fun newArray(size: Int): Array<InstantFundItem?> = arrayOfNulls<InstantFundItem>(size)
        }

        /**
         * Only ExternalFundingSource keeps its subtitle; the other two account kinds get an empty
         * one.
         */
        fun fromAccount(account: AccountDTO, isSelected: Boolean) =
            when(account) {
                is AccountDTO.ExternalFundingSource -> InstantFundItem(account.id, account.image, account.name, account.subtitle, isSelected)
                is AccountDTO.FamilyBalance -> InstantFundItem(account.id,  account.image,  account.name, "", isSelected)
                is AccountDTO.PrepaidParentAccount -> InstantFundItem(account.id,  account.image,  account.name, "", isSelected)
            }
    }

    override fun describeContents(): Int =  0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeParcelable(icon,  flags)
        parcel.writeString(name)
        parcel.writeString(subtitle)
        // true is written as 1 and false as 0, and reading treats any nonzero value as true.
        parcel.writeInt(if(isSelected) 1 else 0)
    }
}
