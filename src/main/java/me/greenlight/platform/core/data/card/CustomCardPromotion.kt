/*
 * Parcelable promotion for custom cards holding a provider, a campaign image URL, images and a
 * state, all parcelled in a fixed order that the Parcel constructor reads back. Enums travel as
 * their names, and the image list travels as a count followed by each image written inline.
 */
package me.greenlight.platform.core.data.card

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CustomCardPromotion(
    @SerializedName("name") val promotionProvider: PromotionProvider,
    @SerializedName("title_card_url") val campaignImageUrl: String,
    @SerializedName("images") val images: List<PromotionImage>,
    val state: PromotionState
) : Parcelable {

    constructor(parcel: Parcel) : this(
        PromotionProvider.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        mutableListOf<PromotionImage>().apply {
            // The count is read once, when the range is built, and then exactly that many images
            // are read inline through the image creator, matching writeToParcel.
            for (i in 0 until parcel.readInt()) {
                add(PromotionImage.CREATOR.createFromParcel(parcel))
            }
        },
        PromotionState.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(promotionProvider.name)
        parcel.writeString(campaignImageUrl)
        parcel.writeInt(images.size)
        images.forEach {
            it.writeToParcel(parcel, flags)
        }
        // State goes last, after every image, so the reader must consume the whole image list
        // before it reads the state name.
        parcel.writeString(state.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CustomCardPromotion

        if (promotionProvider != other.promotionProvider) return false
        if (campaignImageUrl != other.campaignImageUrl) return false
        if (images != other.images) return false
        if (state != other.state) return false

        return true
    }

    /**
     * Folds the same four properties that equals compares with multiplier 31, so equal promotions
     * hash equally: ((p*31+u)*31+i)*31+s.
     */
    override fun hashCode(): Int {
        var result = promotionProvider.hashCode()
        result = 31 * result + campaignImageUrl.hashCode()
        result = 31 * result + images.hashCode()
        result = 31 * result + state.hashCode()
        return result
    }

    companion object CREATOR : Parcelable.Creator<CustomCardPromotion> {
        override fun createFromParcel(parcel: Parcel): CustomCardPromotion {
            return CustomCardPromotion(parcel)
        }

        override fun newArray(size: Int): Array<CustomCardPromotion?> {
            return arrayOfNulls(size)
        }
    }
}
