/*
 * Parcelable family member whose writeToParcel and Creator share one fixed field order, and whose
 * nullable id and role travel behind a 0/1 presence flag.
 */
package me.greenlight.platform.core.data

import android.os.Parcel
import android.os.Parcelable
import me.greenlight.platform.core.data.user.Role

data class FamilyMember(val id: Int?, val role: Role?, val phoneNumber: String?,
                        val firstName: String, val lastName: String,val imageUrl: String?,
                        @Transient val isChecked: Boolean = false,
                        val parentalUnitName: String? = null
): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null id writes just 0; otherwise 1 then the value, so id 7 writes 1, 7.
        if(id == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        if(role == null) dest.writeInt(0) else {
            dest.writeInt(1)
            // Role is stored by constant name and restored with Role.valueOf.
            dest.writeString(role.name)
        }
        dest.writeString(phoneNumber)
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(imageUrl)
        // isChecked is @Transient, so Gson skips it, yet it still travels through the parcel as 0
        // or 1.
        dest.writeInt(if (isChecked) 1 else 0)
        dest.writeString(parentalUnitName)
    }

    class Creator: Parcelable.Creator<FamilyMember> {
        override fun createFromParcel(source: Parcel): FamilyMember {
            // Kotlin evaluates named arguments in the order written, so reads happen in exactly
            // the write order; reordering them would misalign every later field.
            return FamilyMember(
                id = if (source.readInt() == 0) null else source.readInt(),
                role = if (source.readInt() == 0) null else Role.valueOf(source.readString()!!),
                phoneNumber = source.readString(),
                firstName = source.readString()!!,
                lastName = source.readString()!!,
                imageUrl = source.readString(),
                isChecked = source.readInt() != 0,
                parentalUnitName = source.readString(),
            )
        }

        override fun newArray(size: Int): Array<FamilyMember?> = arrayOfNulls(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FamilyMember> = Creator()

    }

}
