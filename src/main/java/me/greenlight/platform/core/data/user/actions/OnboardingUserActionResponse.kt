/*
 * Lets an onboarding user action be written into an Android Parcel and recreated on the other
 * side. writeToParcel and Creator.createFromParcel share one positional layout with no field tags,
 * so adding, removing or reordering a field must be done in both places. The name and status
 * enums, which may be null, are sent as an int marker and then, only when present, the enum
 * constant's name.
 */
package me.greenlight.platform.core.data.user.actions

import android.os.Parcel
import android.os.Parcelable

/**
 * Apart from name and status, each field is non-null and goes through the Parcel unconditionally.
 */
data class OnboardingUserActionResponse(
    val userId: Int,
    val name: UserActionOnboardingType?,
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
        // Example: a null name writes only 0 here, while a present name writes 1 and then its name
        // string.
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
        // Any nonzero int read back becomes true, so 1 restores true and 0 restores false.
        dest.writeInt(if (shouldAnimate) 1 else 0)

        // Status uses the same marker scheme as name, and it is the last value written.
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
        val CREATOR: Parcelable.Creator<OnboardingUserActionResponse> = Creator()
    }

    class Creator : Parcelable.Creator<OnboardingUserActionResponse> {
        override fun createFromParcel(parcel: Parcel): OnboardingUserActionResponse {
            // Each argument reads the next value from the Parcel in declaration order. A null
            // string where a String is expected throws on the !! assertion.
            return OnboardingUserActionResponse(
                userId = parcel.readInt(),
                name = if (parcel.readInt() == 0) null else me.greenlight.platform.core.data.user.actions.UserActionOnboardingType.valueOf(parcel.readString()!!),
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
         * Returns an array of nulls of the given size, which the caller then fills with entries.
         */
        override fun newArray(size: Int): Array<OnboardingUserActionResponse?> {
            return arrayOfNulls(size)
        }
    }
}
