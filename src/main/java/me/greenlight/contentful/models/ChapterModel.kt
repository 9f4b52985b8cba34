/*
 * Holds one chapter's image, video, color mode and optional call to action, and turns it into an
 * Android Parcel and back. writeToParcel and the Parcel constructor must handle the fields in the
 * same order, and the viewed flag is not parcelled.
 */
package me.greenlight.contentful.models

import android.os.Parcel
import android.os.Parcelable

data class ChapterModel(
    val imageUrl: String,
    var videoUrl: String,
    val colorMode: ColorMode,
    val cta: CTAModel?,
    var wasChapterViewed: Boolean = false
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel wrote them. A null string becomes empty, and
     * wasChapterViewed always restarts as false.
     */
    constructor(parcel: Parcel) : this(
        imageUrl = parcel.readString() ?: "",
        videoUrl = parcel.readString() ?: "",
        colorMode = parcel.readValue(ColorMode::class.java.classLoader) as ColorMode,
        cta = parcel.readValue(CTAModel::class.java.classLoader) as? CTAModel,
        wasChapterViewed = false
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeString(videoUrl)
        parcel.writeValue(colorMode)
        parcel.writeValue(cta)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks for this CREATOR to rebuild ChapterModel instances, and arrays of them, from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ChapterModel> {
        override fun createFromParcel(parcel: Parcel): ChapterModel {
            return ChapterModel(parcel)
        }

        override fun newArray(size: Int): Array<ChapterModel?> {
            return arrayOfNulls(size)
        }
    }
}
