/*
 * Holds the outcome of a confirmed code and implements Parcelable by hand. writeToParcel writes
 * the fields in a fixed order that the private constructor reads back the same way, so the two
 * must change together.
 */
package me.greenlight.onboarding.confirmcode.six

import android.os.Parcel
import android.os.Parcelable

import me.greenlight.platform.core.data.account.UserRegistrationAction
import me.greenlight.platform.core.data.user.legacy.User

data class ConfirmSixDigitsResult(
    val action: UserRegistrationAction?,
    val preRegisteredUser: User?,
    val accessToken: String?,
) : Parcelable {

    /**
     * A leading 0 means action was null; any other value means an enum name follows, and valueOf
     * throws if that name is not a constant.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt().let { action ->
            if (action == 0) null else UserRegistrationAction.valueOf(parcel.readString()!!)
        },
        parcel.readParcelable(ConfirmSixDigitsResult::class.java.classLoader),
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (action == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(action.name)
        }
        parcel.writeParcelable(preRegisteredUser, flags)
        parcel.writeString(accessToken)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ConfirmSixDigitsResult> {
        override fun createFromParcel(parcel: Parcel) = ConfirmSixDigitsResult(parcel)

        override fun newArray(size: Int) = arrayOfNulls<ConfirmSixDigitsResult?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConfirmSixDigitsResult> = Creator()
    }
}
