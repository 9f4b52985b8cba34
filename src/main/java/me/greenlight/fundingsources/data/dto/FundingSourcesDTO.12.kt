package me.greenlight.fundingsources.data.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object FundingSourcesDTO {

    // Sealed image types (icon, illustration and remote), each parcelable and serializable.
    @Serializable
    sealed interface Image : Parcelable {

        @Parcelize
        @Serializable
        @SerialName("ICON")
        data class Icon(val name: String) : Image

        @Parcelize
        @Serializable
        @SerialName("ILLUSTRATION")
        data class Illustration(val name: String) : Image

        @Parcelize
        @Serializable
        @SerialName("REMOTE")
        data class Remote(val url: String, val name: String) : Image
    }
}
