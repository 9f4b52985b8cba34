package me.greenlight.movemoney.v2.withdraw.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

sealed interface Account {
    val id: String
    val image: Image
    val name: String

    // For source accounts and external destinations
    val selectable: Boolean

    @Serializable
    sealed interface Source : Account

    // Source account type for withdrawals from a prepaid parent account
    @Serializable
    @SerialName("PREPAID_PARENT_ACCOUNT")
    data class Prepaid(
        override val id: String,
        override val image: Image,
        override val name: String
    ) : Source {
        /**
         * A prepaid source is always selectable and has no server flag for it.
         */
        override val selectable: Boolean
            get() = true
    }

    // Destination accounts
    @Serializable
    sealed interface Destination : Account {
        val balance: Balance
        val number: String
        val availableAmountTitle: String
        val detailsText: String
    }

    // Destination account type for withdrawals to a bank account
    @Serializable
    @SerialName("BANK_ACCOUNT")
    data class Bank(
        override val id: String,
        override val image: Image,
        override val name: String,
        override val number: String,
        @SerialName("eligible_balance") override val balance: Balance,
        val details: String?,
        @SerialName("available_text") val availableText: String?,
        val status: Status,
        @SerialName("is_selectable") val isSelectable: Boolean
    ) : Destination {

        /**
         * Selectability comes only from the server's "is_selectable" flag and is not derived from
         * status, so an Inactive bank account can still be selectable.
         */
        override val selectable: Boolean
            get() = isSelectable

        /**
         * Null "details" becomes an empty string so callers never handle null.
         */
        override val detailsText: String
            get() = details ?: ""

        /**
         * Null "available_text" also becomes an empty string.
         */
        override val availableAmountTitle: String
            get() = availableText ?: ""
    }

    @Serializable
    enum class Status {
        @SerialName("ACTIVE")
        Active,

        @SerialName("INACTIVE")
        Inactive
    }

    /**
     * The amount stays a string here and nothing in this file parses it as a number.
     */
    @Serializable
    data class Balance(
        val value: String,
        @SerialName("currency_code") val currency: String
    )

    // An account image can be of several types.
    @Serializable
    sealed interface Image {
        // Avatar built from a picture url and the owner's name
        @Serializable
        @SerialName("AVATAR")
        data class Avatar(
            val url: String?,
            @SerialName("first_name") val firstName: String?,
            @SerialName("last_name") val lastName: String?,
        ) : Image

        // Icon referenced by name
        @Serializable
        @SerialName("ICON")
        data class Icon(
            val name: String
        ) : Image

        // Illustration referenced by name
        @Serializable
        @SerialName("ILLUSTRATION")
        data class Illustration(
            val name: String
        ) : Image
    }
}
