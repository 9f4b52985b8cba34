/*
 * Models one section of a decoded payload: optional header and footer items around a title and a
 * list of accounts, with each button's action drawn from a fixed set of values.
 */
package me.greenlight.movemoney.v2.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Accounts are read from the items key and have no default, so that key must be present when
 * decoding.
 */
@Serializable
data class Section(
    val header: Item? = null,
    val title: String? = null,
    @SerialName("items") val accounts: List<AccountDTO>,
    val footer: Item? = null,
) {
    /**
     * Decoded polymorphically, with the serial names CARD and BUTTON as the discriminator values
     * that pick the subtype.
     */
    @Serializable
    sealed interface Item {
        /**
         * Message is read from the subtitle key.
         */
        @Serializable
        @SerialName("CARD")
        data class Card(
            val id: String,
            val title: String,
            @SerialName("subtitle") val message: String,
        ) : Item

        @Serializable
        @SerialName("BUTTON")
        data class Button(
            val id: String,
            val text: String,
            val style: String,
            val icon: String?,
            val cta: ButtonCta
        ) : Item
    }

    /**
     * Parcelable so that an action value can be passed through Android bundles.
     */
    @Serializable
    @Parcelize
    enum class ButtonCta : Parcelable {
        @SerialName("EXPAND_FAMILY_BALANCES")
        ExpandFamilyBalances,
        @SerialName("ADD_FUNDING_SOURCE")
        AddFundingSource,
    }
}
