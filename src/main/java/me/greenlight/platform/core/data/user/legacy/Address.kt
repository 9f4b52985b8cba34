/*
 * Holds a postal address that Gson fills from snake_case JSON keys, with every field nullable. It
 * builds a multi-line display string, checks that the required parts are non-empty, and passes
 * through an Android Parcel. writeToParcel and Creator.createFromParcel must write and read the
 * fields in exactly the same order.
 */
package me.greenlight.platform.core.data.user.legacy

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import java.util.Date

data class Address(
        @SerializedName("id")
        val id: Int?,

        @SerializedName("street_address")
        val streetAddress: String?,

        @SerializedName("street_address_2")
        val streetAddress2: String?,

        @SerializedName("city")
        val city: String?,

        @SerializedName("state")
        val state: String?,

        @SerializedName("neighborhood")
        val neighborhood: String?,

        @SerializedName("county")
        val county: String?,

        @SerializedName("postal_code")
        val postalCode: String?,

        @SerializedName("country")
        val country: String?,

        @SerializedName("created_at")
        val createdAt: Date?,

        @SerializedName("updated_at")
        val updatedAt: Date?
) : Parcelable {

    val formattedAddress: String
        get() {
            // A null street becomes an empty string, and a newline always follows it. For example
            // "1 Main St", no second line, "Springfield", "IL", "62701" gives "1 Main
            // St\nSpringfield, IL 62701".
            val result = StringBuilder(streetAddress ?: "")

            result.append("\n")

            // The second street line and its newline are added only when it is non-empty.
            if (streetAddress2 != null && !streetAddress2.isEmpty()) {
                result.append(streetAddress2)
                result.append("\n")
            }

            // The separators are appended even when parts are null, so an all-null address renders
            // as "\n,  ".
            result.append(city ?: "")
                    .append(", ")
                    .append(state ?: "")
                    .append(" ")
                    .append(postalCode ?: "")

            return result.toString()
        }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any change to the field order here must be mirrored in createFromParcel, or every later
     * field is read misaligned.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A leading flag marks whether the id is present
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }
        out.writeString(streetAddress)
        out.writeString(streetAddress2)
        out.writeString(city)
        out.writeString(state)
        out.writeString(neighborhood)
        out.writeString(county)
        out.writeString(postalCode)
        out.writeString(country)
        // Dates go in as Serializable values, and null is allowed.
        out.writeSerializable(createdAt)
        out.writeSerializable(updatedAt)
    }

    /**
     * Neighborhood, county and the second street line are not required. TextUtils.isEmpty counts
     * both null and "" as empty.
     */
    fun isValid(): Boolean {
        return !(TextUtils.isEmpty(streetAddress) || TextUtils.isEmpty(city) ||
                TextUtils.isEmpty(state) || TextUtils.isEmpty(postalCode)
                || TextUtils.isEmpty(country))
    }

    class Creator : Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: Parcel): Address {
            return Address(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readSerializable() as Date?,
                    parcel.readSerializable() as Date?
            )
        }

        override fun newArray(size: Int): Array<Address?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * With every field null, EMPTY fails isValid and renders as "\n,  ".
         */
        val EMPTY = Address(null, null, null, null, null, null, null,
                null, null, null, null)

        @JvmField
        val CREATOR: Parcelable.Creator<Address> = Creator()
    }
}
