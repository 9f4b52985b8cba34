/*
 * Describes the JSON shapes of transfer-money list entries, decoded with kotlinx.serialization.
 * Each Item may carry a Disclaimer and an ItemBadge, and the Disclaimer's concrete class is picked
 * by the "display_type" field. ItemBadge is also a hand-written Parcelable, so its write and read
 * steps must keep the same field order.
 */
package me.greenlight.movemoney.v3.transfer

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

object TransferMoneyDTO {

    /**
     * Disclaimer DTO
     */
    @Serializable
    @JsonClassDiscriminator(discriminator = "display_type")
    sealed interface Disclaimer {

        /**
         * Every disclaimer subtype must supply these two, so callers can read them without knowing
         * the subtype.
         */
        val style: String
        val allowsTransfer: Boolean

        /**
         * A "display_type" value of "STANDARD" decodes into this class.
         */
        @SerialName("STANDARD")
        @Serializable
        data class Standard(
            override val style: String,
            @SerialName("allows_transfer")
            override val allowsTransfer: Boolean,
            val icon: String,
            @SerialName("error_message")
            val message: String,
            @SerialName("link_text")
            val linkText: String?,
            val link: String?
        ) : Disclaimer
    }


    /**
     * Item DTO
     */
    @Keep
    @Serializable
    data class Item(
        @SerialName("instrument_id")
        val instrumentId: String,
        val holdings: String,
        val status: String,
        val disclaimer: Disclaimer?,
        @SerialName("warning_disclaimer")
        val warningDisclaimer: String?,
        val pill: String?,
        val uuid: String,
        val name: String,
        val icon: String,
        @SerialName("primary_subtitle")
        val primarySubtitle: String,
        @SerialName("subtitle_color")
        val subtitleColor: String,
        @SerialName("secondary_subtitle")
        val secondarySubtitle: String,
        val badge: ItemBadge?,
        val amount: Amount,
        val account: AccountDto,
    )


    @Serializable
    data class ItemBadge(
        val label: String,
        val type: String,
        val icon: String,
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ItemBadge> = object : Parcelable.Creator<ItemBadge> {

                override fun createFromParcel(parcel: Parcel): ItemBadge {
                    return ItemBadge(parcel)
                }

                override fun newArray(size: Int): Array<ItemBadge?> {
                    return arrayOfNulls(size)
                }

            }
        }

        /**
         * Reads label, type and icon in the order writeToParcel writes them; swapping either order
         * would mix up the fields.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
        )

        override fun describeContents(): Int {
            // Zero means the parcel holds no file descriptors.
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(label)
            dest.writeString(type)
            dest.writeString(icon)
        }
    }
}
