/*
 * Holds one question with a prompt, a type and a list of answer choices, read from JSON by Gson
 * and passable between Android components as a Parcelable.
 */
package me.greenlight.api.next.data.api.v1.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VerifyIdentityKBAQuestion(
    @SerializedName("prompt")
    val prompt: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("answersList")
    val answers: List<String>? = null
) : Parcelable {

    /**
     * Reads the fields in the same order writeToParcel writes them, and changing either order
     * would swap values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(prompt)
        parcel.writeString(type)
        parcel.writeStringList(answers)
    }

    override fun describeContents(): Int = 0

    /**
     * It is named CREATOR so Android can find it when rebuilding instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<VerifyIdentityKBAQuestion> {
        override fun createFromParcel(parcel: Parcel): VerifyIdentityKBAQuestion = VerifyIdentityKBAQuestion(parcel)

        override fun newArray(size: Int): Array<VerifyIdentityKBAQuestion?> = arrayOfNulls(size)
    }
}
