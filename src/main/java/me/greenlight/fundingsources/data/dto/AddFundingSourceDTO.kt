package me.greenlight.fundingsources.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object AddFundingSourceDTO {

    @Serializable
    data class AddFundingSourceResponse(
        val id: String,
        val status: String? = null,
        val title: String? = null,
        val body: String? = null,
        @SerialName("cta_text")
        val ctaText: String? = null,
    )
}
