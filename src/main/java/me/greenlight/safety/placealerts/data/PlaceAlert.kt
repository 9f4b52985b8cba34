/*
 * Models a place alert as exchanged with the backend through Gson field names, and makes it
 * Parcelable so it can be passed between Android components. writeToParcel writes the fields in a
 * fixed order, hands nested objects to their own writeToParcel and puts a count before the member
 * list. CREATOR.createFromParcel reads the same sequence back, so any field added, removed or
 * reordered must change both methods together.
 */
package me.greenlight.safety.placealerts.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class PlaceAlert(
    @SerializedName("is_enabled")
    val isEnabled: Boolean,

    @SerializedName("id")
    val alertId: String?,

    @SerializedName("type")
    val type: PlaceAlertType,

    @SerializedName("icon")
    val emoji: String?,

    @SerializedName("title")
    val name: String,

    @SerializedName("address")
    val address: Address,

    @SerializedName("category")
    val category: String,

    @SerializedName("subcategory")
    val subcategory: String,

    @SerializedName("status")
    val status: String,

    @SerializedName("deeplink")
    val deeplink: String,

    @SerializedName("location")
    val location: Location,

    @SerializedName("geofence")
    val geofence: Geofence,

    @SerializedName("user_subscription_status")
    val membersSubscribed: List<MemberSubscribed>
): Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag goes out as an int, 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isEnabled) 1 else 0)
        parcel.writeString(alertId)
        // The enum is written by constant name, so the reader can rebuild it with valueOf, which
        // throws IllegalArgumentException for a name that matches no constant.
        parcel.writeString(type.name)
        parcel.writeString(emoji)
        parcel.writeString(name)
        address.writeToParcel(parcel, flags)
        parcel.writeString(category)
        parcel.writeString(subcategory)
        parcel.writeString(status)
        parcel.writeString(deeplink)
        location.writeToParcel(parcel, flags)
        geofence.writeToParcel(parcel, flags)
        // The count comes before the elements so the reader knows how many MemberSubscribed
        // records follow; two members write 2 and then two records, and an empty list writes only
        // 0.
        parcel.writeInt(membersSubscribed.size)
        membersSubscribed.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<PlaceAlert> {
        override fun createFromParcel(parcel: Parcel): PlaceAlert {
            val isEnabled = parcel.readInt() != 0
            val alertId = parcel.readString()
            // The !! holds only while reads line up with writes, because type was written from a
            // non-null name; a misaligned stream throws here.
            val type = PlaceAlertType.valueOf(parcel.readString()!!)
            val emoji = parcel.readString()
            val name = parcel.readString()!!
            // Nested objects are rebuilt by their own creators, which must consume exactly what
            // their writeToParcel calls produced.
            val address = parcelableCreator<Address>().createFromParcel(parcel)
            val category = parcel.readString()!!
            val subcategory = parcel.readString()!!
            val status = parcel.readString()!!
            val deeplink = parcel.readString()!!
            val location = parcelableCreator<Location>().createFromParcel(parcel)
            val geofence = parcelableCreator<Geofence>().createFromParcel(parcel)
            val membersSubscribedSize = parcel.readInt()
            val membersSubscribed = mutableListOf<MemberSubscribed>()
            for (i in 0 until membersSubscribedSize) {
                membersSubscribed.add(parcelableCreator<MemberSubscribed>().createFromParcel(parcel))
            }
            return PlaceAlert(
                isEnabled,
                alertId,
                type,
                emoji,
                name,
                address,
                category,
                subcategory,
                status,
                deeplink,
                location,
                geofence,
                membersSubscribed
            )
        }

        override fun newArray(size: Int): Array<PlaceAlert?> {
            return arrayOfNulls(size)
        }
    }
}
