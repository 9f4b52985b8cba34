/*
 * Describes one transaction so it can be decoded from JSON with kotlinx.serialization and passed
 * between Android components as a Parcelable; each nested class here supports both as well.
 */
package me.greenlight.activity.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName maps JSON keys to differently named properties; only title, subtitle, description and
 * notes accept null.
 */
@Parcelize
@Serializable
data class TransactionInfo(
    @SerialName(value = "transaction_id") val id: String,
    @SerialName(value = "transaction_name") val type: String,
    val status: Status,
    val title: String?,
    @SerialName(value = "sub_title") val subtitle: String?,
    val description: String?,
    val emoji: String,
    val amount: Amount,
    val details: TransactionDetails,
    val metadata: Metadata,
    @SerialName(value = "comments") val notes: Notes?
) : Parcelable {

    /**
     * Constants decode by their exact names, so the JSON must carry values such as "Posted".
     */
    @Serializable
    enum class Status {
        Pending, Posted, Declined, Returned
    }

    /**
     * The value stays a String; nothing here parses it as a number.
     */
    @Parcelize
    @Serializable
    data class Amount(
        @SerialName(value = "currency_code") val currencyCode: String,
        val value: String
    ) : Parcelable

    @Parcelize
    @Serializable
    data class Metadata(val loaded: Boolean) : Parcelable

    @Parcelize
    @Serializable
    data class Notes(val title: String) : Parcelable
}
