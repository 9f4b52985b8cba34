/*
 * Carries a comment on a spending rule, with author id, optional image uid and timestamps, mapped
 * from JSON by Gson and passed between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must agree field by field on order and encoding, because a parcel
 * stores no field names.
 */
package me.greenlight.platform.core.data.rules

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Date

data class SpendingRuleComment(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("rule_id")
    val ruleId: Int?,
    @SerializedName("comment")
    val comment: String?,
    @SerializedName("comment_image_uid")
    val commentImageUid: String?,
    @SerializedName("created_at")
    val createdAt: Date?,
    @SerializedName("updated_at")
    val updatedAt: Date?,
    @SerializedName("commentor_id")
    val commentorId: Int?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        // Each nullable Int is written as a presence flag, followed by the value only when
        // present: id 5 writes 1 then 5, while a null id writes just 0.
        if (id == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(id)
        }
        if (ruleId == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(ruleId)
        }
        out.writeString(comment)
        out.writeString(commentImageUid)
        // Dates go through Java serialization, so a null Date is read back as null.
        out.writeSerializable(createdAt)
        out.writeSerializable(updatedAt)
        if (commentorId == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(commentorId)
        }
    }

    class Creator : Parcelable.Creator<SpendingRuleComment> {
        override fun createFromParcel(parcel: Parcel): SpendingRuleComment {
            // Kotlin evaluates these arguments left to right, so each flag is read before its
            // value, in the same order as writeToParcel.
            return SpendingRuleComment(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<SpendingRuleComment?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpendingRuleComment> = Creator()
    }
}
