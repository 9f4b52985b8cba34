/*
 * Holds the data shapes for choosing a funding source: a serializable response that lists the
 * sources and the button texts, an enum with two selection kinds, and a parcelable summary of one
 * source with its selected flag.
 */
package me.greenlight.fundingsources.data.dto

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object FundingSourceDetailDTO {
    /**
     * The snake_case JSON keys map onto camelCase properties through SerialName, and only
     * secondaryNegativeCTAText accepts null.
     */
    @Serializable
    data class SelectFundingSourceResponse(
        val title: String,
        val subtitle: String,
        @SerialName("funding_sources")
        val fundingSources: List<FundingSourcesDTO.FundingSource>,
        @SerialName("primary_cta_text")
        val primaryCTAText: String,
        @SerialName("secondary_negative_cta_text")
        val secondaryNegativeCTAText: String?,
        @SerialName("secondary_cta_text")
        val secondaryCTAText: String
    )

    enum class SelectFundingSourceType {
        AUTO_FUNDING,
        PREFERRED
    }

    /**
     * Parcelize generates the Parcelable code, so the image type must itself be parcelable for
     * this class to compile.
     */
    @Parcelize
    data class FundingSourceSummary(
        val id: String,
        val image: FundingSourcesDTO.Image,
        val vendor: String,
        val details: String,
        val isSelected: Boolean
    ): Parcelable
}
