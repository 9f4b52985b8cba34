/*
 * Carries one fly-up user action across Android process or component boundaries by flattening it
 * into a Parcel and rebuilding it. writeToParcel emits the fields in a fixed order, and
 * Creator.createFromParcel reads them back in exactly that order, so the two must always change
 * together. Each nullable enum travels as a presence flag followed by the constant's name.
 */
package me.greenlight.platform.core.data.user.actions

import android.os.Parcel
import android.os.Parcelable

/**
 * Only the two enum fields may be null; every String field is read back with a non-null assertion.
 */
data class FlyUpUserActionResponse(
    val userId: Int,
    val name: UserActionFlyUpType?,
    val resourceId: String,
    val icon: String,
    val priority: Int,
    val createdAt: String,
    val title: String,
    val description: String,
    val type: String,
    val payload: String,
    val shouldAnimate: Boolean = false,
    val status: UserActionStatus?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(userId)
        // A null value writes just the flag 0, so the reader consumes one int and reads no string;
        // otherwise 1 precedes the name.
        if (name == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(name.name)
        }
        dest.writeString(resourceId)
        dest.writeString(icon)
        dest.writeInt(priority)
        dest.writeString(createdAt)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(type)
        dest.writeString(payload)
        // The Boolean is stored as the int 1 for true and 0 for false.
        dest.writeInt(if (shouldAnimate) 1 else 0)

        if (status == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(status.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlyUpUserActionResponse> = Creator()
    }

    class Creator : Parcelable.Creator<FlyUpUserActionResponse> {
        /**
         * Named arguments are evaluated left to right, so this list must mirror the write order;
         * an unknown enum name makes valueOf throw IllegalArgumentException.
         */
        override fun createFromParcel(parcel: Parcel): FlyUpUserActionResponse {
            return FlyUpUserActionResponse(
                userId = parcel.readInt(),
                name = if (parcel.readInt() == 0) null else me.greenlight.platform.core.data.user.actions.UserActionFlyUpType.valueOf(parcel.readString()!!),
                resourceId = parcel.readString()!!,
                icon = parcel.readString()!!,
                priority = parcel.readInt(),
                createdAt = parcel.readString()!!,
                title = parcel.readString()!!,
                description = parcel.readString()!!,
                type = parcel.readString()!!,
                payload = parcel.readString()!!,
                shouldAnimate = parcel.readInt() != 0,
                status = if (parcel.readInt() == 0) null else me.greenlight.platform.core.data.user.actions.UserActionStatus.valueOf(parcel.readString()!!)
            )
        }

        /**
         * Supplies an all-null array of the requested length for the framework to fill.
         */
        override fun newArray(size: Int): Array<FlyUpUserActionResponse?> {
            return arrayOfNulls(size)
        }
    }
}
