/*
 * Gson model for a promotion image that also implements Parcelable by hand, so it can be passed
 * inside an Android Bundle or Intent; imageId has no SerializedName, so its JSON key is the
 * property name.
 */
package me.greenlight.platform.core.data.card

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PromotionImage(
    @SerializedName("image_url")
    val imageUrl: String,
    val imageId: Int
) : Parcelable {

    override fun describeContents(): Int {
        // No file descriptors are written, so no content flags are reported.
        return 0
    }

    /**
     * The URL is written before the ID, and createFromParcel must read them back in that same
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeString(imageUrl)
        parcel.writeInt(imageId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromotionImage> =
            object : Parcelable.Creator<PromotionImage> {
                override fun createFromParcel(parcel: Parcel): PromotionImage {
                    // Reads in write order; the cast throws if the parcel holds null for the URL.
                    return PromotionImage(parcel.readString() as String, parcel.readInt())
                }

                override fun newArray(i: Int): Array<PromotionImage?> {
                    return arrayOfNulls(i)
                }
            }
    }
}
