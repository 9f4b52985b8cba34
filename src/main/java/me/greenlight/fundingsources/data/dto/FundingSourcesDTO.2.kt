package me.greenlight.fundingsources.data.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object FundingSourcesDTO {

    /**
     * No field has a default, so decoding fails if any of these keys is missing.
     */
    @Serializable
    data class AddFundingSourceMetadata(
        @SerialName("button_text")
        val buttonText: String,
        @SerialName("disclaimer")
        val disclaimer: String,
        @SerialName("bank_account_disclaimer")
        val bankAccountDisclaimer: BankAccountDisclaimerMetadata,
    )

    /**
     * Also Parcelable, so once decoded from JSON it can be passed in an Android Bundle.
     */
    @Serializable
    @Parcelize
    data class AffiliateConfiguration(
        @SerialName("prevent_deletion")
        val preventDeletion: Boolean,
        @SerialName("prevent_preferred_toggle")
        val preventPreferredToggle: Boolean,
    ) : Parcelable
}
