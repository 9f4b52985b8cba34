package me.greenlight.fundingsources.data.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object FundingSourcesDTO {

    /**
     * All three keys are required; a payload missing any of them fails to decode.
     */
    @Serializable
    @Parcelize
    data class BankAccountDisclaimerMetadata(
        @SerialName("text")
        val text: String,
        @SerialName("subtext")
        val subtext: String,
        @SerialName("link")
        val link: String
    ) : Parcelable

}
