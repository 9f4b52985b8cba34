package me.greenlight.fundingsources.data.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object FundingSourcesDTO {

    /**
     * The funding_sources list has no default value, so decoding fails when that key is absent.
     */
    @Serializable
    data class FundingSourceSectionResponse(
        val title: String?,
        @SerialName("funding_sources")
        val fundingSources: List<FundingSource>
    )


    /**
     * Image must be both Parcelable and serializable for this to compile.
     */
    @Parcelize
    @Serializable
    data class FundingSourceToggleOptions(
        val image: Image,
        val title: String,
        val subtitle: String
    ): Parcelable


    /** Error details of a funding source call, carried as a Throwable. */
    data class FundingSourceThrowable(
        override val message: String,
        val errorCode: Int,
        val type: String,
        val title: String
    ): Throwable(message = message)

}
