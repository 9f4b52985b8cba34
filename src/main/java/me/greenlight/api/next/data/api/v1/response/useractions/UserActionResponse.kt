/*
 * Parcelable model for one user action returned by the API, which can be passed between Android
 * components in a Parcel. Gson fills the fields from JSON. The secondary constructor and
 * writeToParcel must handle the same ten fields in the same order. CREATOR is how Android rebuilds
 * instances.
 */
package me.greenlight.api.next.data.api.v1.response.useractions

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserActionResponse(
    val userId: Int,
    val name: String,
    val resourceId: String,
    val icon: String,
    val priority: Int,
    val createdAt: String,
    val title: String,
    val description: String,
    val type: String,
    @SerializedName("payload")
    val payLoad: String
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them: int, four strings, int, four
     * strings. Reordering either side shifts every later value. Each `!!` throws if a null string
     * is read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    /**
     * Field order here is the contract the Parcel constructor depends on, so any new field must be
     * added at the same position in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(userId)
        parcel.writeString(name)
        parcel.writeString(resourceId)
        parcel.writeString(icon)
        parcel.writeInt(priority)
        parcel.writeString(createdAt)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(type)
        parcel.writeString(payLoad)
    }

    /**
     * Returns 0 because no file descriptors or other special objects are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion must be named CREATOR for the Android Parcelable runtime to find it. It
     * delegates to the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<UserActionResponse> {
        override fun createFromParcel(parcel: Parcel): UserActionResponse {
            return UserActionResponse(parcel)
        }

        override fun newArray(size: Int): Array<UserActionResponse?> {
            return arrayOfNulls(size)
        }
    }
}
