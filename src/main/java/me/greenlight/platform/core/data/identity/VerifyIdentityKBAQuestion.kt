/*
 * Question with a prompt, a type and answer choices, decoded by Gson from "answersList" and passed
 * between Android components as a Parcelable. CREATOR rebuilds each instance through the parcel
 * constructor.
 */
package me.greenlight.platform.core.data.identity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VerifyIdentityKBAQuestion(
    @SerializedName("prompt")
    val prompt: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("answersList")
    val answers: List<String>? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList()
    )

    /**
     * Writes fields in the same order the parcel constructor reads them, so reordering either side
     * would swap prompt and type on restore.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(prompt)
        parcel.writeString(type)
        parcel.writeStringList(answers)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VerifyIdentityKBAQuestion> {
        override fun createFromParcel(parcel: Parcel): VerifyIdentityKBAQuestion {
            return VerifyIdentityKBAQuestion(parcel)
        }

        override fun newArray(size: Int): Array<VerifyIdentityKBAQuestion?> {
            return arrayOfNulls(size)
        }
    }
}
