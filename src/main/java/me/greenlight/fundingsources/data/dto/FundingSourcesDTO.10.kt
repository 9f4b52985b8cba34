package me.greenlight.fundingsources.data.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object FundingSourcesDTO {

    @Serializable
    sealed interface FundingSourceType : Parcelable {

        @Serializable
        sealed interface DebitCardType : FundingSourceType {

            val formattedExpirationDate: String

            val isExpired: Boolean
        }

        @Serializable
        @SerialName("ach")
        @Parcelize
        object Ach : FundingSourceType

        /**
         * Only subtype that carries fields; both map from snake_case JSON keys.
         */
        @SerialName("debit_card")
        @Serializable
        @Parcelize
        data class DebitCard(
            @SerialName("formatted_expiration_date")
            override val formattedExpirationDate: String,
            @SerialName("is_expired")
            override val isExpired: Boolean,
        ) : DebitCardType, FundingSourceType

        @Serializable
        @SerialName("paypal")
        @Parcelize
        object Paypal : FundingSourceType

        @Serializable
        @SerialName("venmo")
        @Parcelize
        object Venmo : FundingSourceType
    }
}
