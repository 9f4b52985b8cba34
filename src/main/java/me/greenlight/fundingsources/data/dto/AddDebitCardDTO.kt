/*
 * Holds the serializable request and response shapes for loading initial funds, adding or
 * registering a debit card and fetching a default billing address, with snake_case JSON keys
 * mapped through SerialName. BillingAddress and GetDefaultBillingAddressResponse also implement
 * Parcelable by hand so they can be passed in Android Parcels. The response delegates both writing
 * and reading to the address, so the address's write and read order is the single format for both
 * types.
 */
package me.greenlight.fundingsources.data.dto

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object AddDebitCardDTO {

    @Serializable
    data class ProcessorClientTokenResponse(
        val token: String,
        val processor: String
    )

    @Serializable
    data class LoadAmount(
        @SerialName("currency_code")
        val currencyCode: String,
        val value: String
    )

    @Serializable
    data class AddInitialFundsRequest(
        @SerialName("load_amount")
        val loadAmount: LoadAmount
    )

    @Serializable
    data class BillingAddress(
        @SerialName("street_address")
        val streetAddress: String,
        @SerialName("street_address_2")
        val streetAddress2: String?,
        val city: String,
        val state: String,
        @SerialName("postal_code")
        val postalCode: String,
        val country: String
    ) : Parcelable {
        override fun describeContents() = 0

        /**
         * Writes the six strings in declaration order, and createFromParcel reads them back in
         * that same order, so changing the order on one side alone shifts every field.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) =
            parcel.run {
                writeString(streetAddress)
                // This is the only nullable field, and a null written here reads back as null; the
                // other reads use !! and throw if the parcel holds null in their slot.
                writeString(streetAddress2)
                writeString(city)
                writeString(state)
                writeString(postalCode)
                writeString(country)
            }

        companion object {
            /**
             * JvmField exposes CREATOR as a plain static field, which is where Android looks for a
             * Parcelable's creator.
             */
            @JvmField
            val CREATOR = object : Parcelable.Creator<BillingAddress> {
                override fun createFromParcel(parcel: Parcel) =
                    parcel.run {
                        BillingAddress(
                            streetAddress = readString()!!,
                            streetAddress2 = readString(),
                            city = readString()!!,
                            state = readString()!!,
                            postalCode = readString()!!,
                            country = readString()!!,
                        )
                    }

                override fun newArray(size: Int): Array<BillingAddress?> =
                    arrayOfNulls(size)
            }
        }
    }

    @Serializable
    data class AddDebitCardResponse(
        @SerialName("financial_instrument_id")
        val financialInstrumentId: String
    )

    @Serializable
    data class AddDebitCardRequest(
        val nonce: String,
        @SerialName("billing_address")
        val billingAddress: BillingAddress,
        @SerialName("load_amount")
        val loadAmount: LoadAmount
    )

    @Serializable
    data class GetDefaultBillingAddressResponse(
        @SerialName("billing_address")
        val billingAddress: BillingAddress
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) =
            parcel.run { billingAddress.writeToParcel(this, flags) }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<GetDefaultBillingAddressResponse> {
                override fun createFromParcel(parcel: Parcel) =
                    GetDefaultBillingAddressResponse(BillingAddress.CREATOR.createFromParcel(parcel))

                override fun newArray(size: Int): Array<GetDefaultBillingAddressResponse?> =
                    arrayOfNulls(size)
            }
        }
    }

    @Serializable
    data class RegisterNewCardRequest(
        val nonce: String,
        @SerialName("billing_address")
        val billingAddress: BillingAddress
    )

    @Serializable
    data class RegisterNewCardResponse(
        val id: String,
        val contingency: String,
        val nonce: String?,
        val title: String?,
        val body: String?
    )
}
