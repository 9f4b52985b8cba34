/*
 * Carries one profile user action and flattens it into an Android Parcel. writeToParcel writes the
 * fields in declaration order, and CREATOR.createFromParcel reads them back in that same order,
 * matching constructor parameters by position, so the two methods must change together. Each
 * nullable enum is written as an int flag, 0 for null and 1 for present, followed by the constant
 * name only when present.
 */
package me.greenlight.platform.core.data.user.actions

import android.os.Parcel
import android.os.Parcelable

data class ProfileUserActionResponse(
    val userId: Int,
    val name: UserActionProfileType?,
    val resourceId: String,
    val icon: String,
    val priority: Int,
    val createdAt: String,
    val title: String,
    val description: String,
    val type: String,
    val payload: String,
    val shouldAnimate: Boolean = false,
    val status: UserActionStatus?,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(userId)
        if (name == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The constant name is stored rather than value, so renaming a constant makes older
            // parcels fail in valueOf with IllegalArgumentException.
            parcel.writeString(name.name)
        }
        parcel.writeString(resourceId)
        parcel.writeString(icon)
        parcel.writeInt(priority)
        parcel.writeString(createdAt)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(type)
        parcel.writeString(payload)
        // The Boolean is stored as an int: true becomes 1, and reading treats any nonzero int as
        // true.
        parcel.writeInt(if (shouldAnimate) 1 else 0)
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(status.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProfileUserActionResponse> {
        override fun createFromParcel(parcel: Parcel): ProfileUserActionResponse {
            // Arguments are positional. readString()!! throws if a null string comes back, which
            // writeToParcel does not emit for these non-null fields.
            return ProfileUserActionResponse(
                parcel.readInt(),
                parcel.readInt().let { if (it == 0) null else UserActionProfileType.valueOf(parcel.readString()!!) },
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt().let { if (it == 0) null else UserActionStatus.valueOf(parcel.readString()!!) },
            )
        }

        override fun newArray(size: Int): Array<ProfileUserActionResponse?> {
            return arrayOfNulls(size)
        }
    }
}
