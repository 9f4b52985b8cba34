package me.greenlight.fundingsources.data.dto

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object FundingSourcesDTO {

    @Serializable
    data class FundingSourceDetailsMetadata(
        @SerialName("remove_funding_source_text")
        val removeFundingSourceText: String,
        @SerialName("preferred_funding_source_toggle_options")
        val preferredFundingSourceToggleOptions: FundingSourceToggleOptions,
        @SerialName("private_funding_source_toggle_options")
        val privateFundingSourceToggleOptions: FundingSourceToggleOptions
    ) : Parcelable {

        override fun describeContents(): Int = 0

        /**
         * Fields are written in the same order that Creator reads them back, and both toggle
         * options share the one parcel stream, so any reordering or new field must change both
         * sides together.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(removeFundingSourceText)
            preferredFundingSourceToggleOptions.writeToParcel(dest, flags)
            privateFundingSourceToggleOptions.writeToParcel(dest, flags)
        }

        class Creator : Parcelable.Creator<FundingSourceDetailsMetadata> {
            /**
             * readString() yields null for a null entry, and the !! turns that into an exception
             * rather than a metadata object with a missing text.
             */
            override fun createFromParcel(parcelIn: Parcel): FundingSourceDetailsMetadata =
                FundingSourceDetailsMetadata(
                    parcelIn.readString()!!,
                    FundingSourceToggleOptions.CREATOR.createFromParcel(parcelIn),
                    FundingSourceToggleOptions.CREATOR.createFromParcel(parcelIn)
                )

            override fun newArray(size: Int): Array<FundingSourceDetailsMetadata?> =
                arrayOfNulls(size)
        }

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<FundingSourceDetailsMetadata> = Creator()
        }
    }

    @Serializable
    data class FundingSourceErrorResponse(
        val type: String,
        val title: String,
        val status: Int,
        val detail: String,
        val instance: String
    ) {
        companion object
    }
}
