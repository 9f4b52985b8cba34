/*
 * Holds one history entry parsed from JSON by Gson and lets it pass between Android components as
 * a Parcelable. writeToParcel writes the properties in constructor order, and
 * Creator.createFromParcel reads them back in that same order, so the two sequences must change
 * together. Nullable Int and Boolean values carry a leading presence flag, strings use
 * writeString, and BigDecimal and Date go through Java serialization.
 */
package me.greenlight.platform.core.data.rules

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal
import java.util.Date

data class HistoryViewModel(
    @SerializedName("id")
    val id: Int?,

    @SerializedName("message")
    val message: String?,

    @SerializedName("details_message")
    val detailsMessage: String?,

    @SerializedName("message_type")
    val messageType: String?,

    @SerializedName("subject")
    val subject: String?,

    @SerializedName("subject_id")
    val subjectId: BigDecimal?,

    @SerializedName("subject_is_source")
    val subjectIsSource: Boolean?,

    @SerializedName("type")
    val type: String?,

    @SerializedName("status")
    val status: String?,

    @SerializedName("transaction_type")
    val transactionType: String?,

    @SerializedName("image_uid")
    val imageUid: String?,

    @SerializedName("user_id")
    val userId: BigDecimal?,

    @SerializedName("user_name")
    val userName: String?,

    @SerializedName("amount")
    val amount: BigDecimal?,

    @SerializedName("date")
    val date: Date?,

    @SerializedName("bullet_color")
    val bulletColor: String?,

    @SerializedName("text_color")
    val textColor: String?,

    @SerializedName("is_debit")
    val isDebit: Boolean? = null
) : Parcelable {

    /**
     * Returns 0 because no property holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null id writes only the flag 0. A present id writes 1 and then the value, so id 7
        // becomes the ints 1, 7.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(message)
        parcel.writeString(detailsMessage)
        parcel.writeString(messageType)
        parcel.writeString(subject)
        // BigDecimal is Serializable, so null and non-null values both round-trip through this
        // call without a separate flag.
        parcel.writeSerializable(subjectId)
        // True becomes 1, 1 and false becomes 1, 0, which keeps null apart from false.
        if (subjectIsSource == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (subjectIsSource) 1 else 0)
        }
        parcel.writeString(type)
        parcel.writeString(status)
        parcel.writeString(transactionType)
        parcel.writeString(imageUid)
        parcel.writeSerializable(userId)
        parcel.writeString(userName)
        parcel.writeSerializable(amount)
        parcel.writeSerializable(date)
        parcel.writeString(bulletColor)
        parcel.writeString(textColor)
        // isDebit's flag is always written, even when the property is left at its null default.
        if (isDebit == null){
            parcel.writeInt(0)
        } else{
            parcel.writeInt(1)
            parcel.writeInt(if (isDebit) 1 else 0)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HistoryViewModel> = Creator()
    }

    class Creator : Parcelable.Creator<HistoryViewModel> {

        /**
         * In each flag expression, the first readInt consumes the flag, and the second reads the
         * value only when the flag is nonzero.
         */
        override fun createFromParcel(parcel: Parcel): HistoryViewModel {
            return HistoryViewModel(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as BigDecimal?,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as BigDecimal?,
                parcel.readString(),
                parcel.readSerializable() as BigDecimal?,
                parcel.readSerializable() as Date?,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        /**
         * Returns an array of the requested size filled with nulls.
         */
        override fun newArray(size: Int): Array<HistoryViewModel?> {
            return Array(size) { null }
        }
    }

}
