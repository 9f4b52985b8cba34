/*
 * Carries the login reply, an optional user and token, from JSON and makes it Parcelable by hand
 * so it can pass between Android components. writeToParcel and Creator must use the same field
 * order.
 */
package me.greenlight.platform.core.data.auth

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import me.greenlight.platform.core.data.user.legacy.User

data class LoginResponse constructor(
    @SerializedName("user") val user: User?,
    @SerializedName("token") val token: String?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // A leading int flag says whether a user follows: 0 for null, 1 when the user's own parcel
        // data comes next.
        if (user == null) {
            writeInt(0)
        } else {
            writeInt(1)
            user.writeToParcel(this, flags)
        }
        writeString(token)
    }

    /**
     * Turns a missing token into a thrown Exception, so callers get a non-null String.
     */
    @Throws(Exception::class)
    fun requireToken(): String = token ?: throw Exception("Response doesn't contain the token")

    class Creator : Parcelable.Creator<LoginResponse> {
        // Reads in the order written: the flag, then the user only if the flag is non-zero, then
        // the token.
        override fun createFromParcel(source: Parcel): LoginResponse = LoginResponse(
            if (source.readInt() == 0) null else User.CREATOR.createFromParcel(source),
            source.readString()
        )

        override fun newArray(size: Int): Array<LoginResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginResponse> = Creator()
    }
}
