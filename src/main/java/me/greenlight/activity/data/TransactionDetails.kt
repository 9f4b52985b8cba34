/*
 * Holds a transaction's details, decoded from JSON with kotlinx.serialization under the snake_case
 * keys and passed between Android components as Parcelable; plus merges two of them.
 */
package me.greenlight.activity.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class TransactionDetails(
    @SerialName("transaction_id") val id: String,
    @SerialName("transaction_name") val name: String,
    val title: String?,
    @SerialName("sub_title") val subtitle: String?,
    val amount: TransactionInfo.Amount,
    val status: TransactionInfo.Status,
    val emoji: String,
    @SerialName("details_info") val infoLines: List<InfoLine>,
    @SerialName("comments") val notes: List<Note>?
) : Parcelable {

    @Parcelize
    @Serializable
    data class InfoLine(
        val title: String,
        val value: String,
        val order: Int
    ) : Parcelable

    @Parcelize
    @Serializable
    data class Note(
        val id: String,
        val message: String?,
        val createdBy: String,
        val createdAt: String,
        @SerialName("url") val imageUrl: String?
    ) : Parcelable

    // Merges info lines by title; lines from [other] replace lines with the same title.
    operator fun plus(other: TransactionDetails): TransactionDetails {
        // Within one list a later line with a duplicate title wins; a title that other replaces
        // keeps its place from this list, and titles new in other follow in their original order.
        val lines = (infoLines.associateBy { it.title } + other.infoLines.associateBy { it.title })
            .values
            .toList()

        // All fields except infoLines come from other, including its notes, amount and status.
        return other.copy(infoLines = lines)
    }

}
