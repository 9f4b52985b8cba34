/*
 * Defines the flat display record for history rows, which sits alongside HistoryItemDivider and
 * HistoryItemStatus as an Item. Every field is nullable or has a default except recurring, so each
 * source type fills only the fields it has. The companion builds items from four source models
 * using fixed English wording. Those builders are marked deprecated in favor of
 * HistoryItemFactory, which implements the nested Factory interface and takes its text from string
 * resources instead.
 */
package me.greenlight.platform.refresh.repository.model

import java.math.BigDecimal
import java.util.Date
import me.greenlight.common.extensions.formatDate
import me.greenlight.platform.core.data.card.CardTransaction
import me.greenlight.platform.core.data.rules.AllowanceFeedMessage
import me.greenlight.platform.core.data.rules.CardRuleMessage
import me.greenlight.platform.core.data.rules.HistoryViewModel

/**
 * As a data class, equality, hashCode and copy cover all sixteen constructor fields, so two items
 * mapped from equal source values compare equal.
 */
data class HistoryItem(
    val message: String?,
    val subtitle: String? = null,
    val type: String?,
    val imageUrl: String? = null,
    val date: Date?,
    val id: Int? = null,
    val user: String? = null,
    val status: String? = null,
    val transactionType: String? = null,
    val amount: BigDecimal? = null,
    val transactionTypeTitle: String? = null,
    val emoji: String? = null,
    val storeName: String? = null,
    val hasDetails: Boolean? = false,
    val isDebit: Boolean? = null,
    val recurring: Boolean = false

) : Item {

    /**
     * Builds "date - status" with the date in M/d/yyyy form. A null part becomes empty but the
     * separator stays, so a null date with status "Pending" yields " - Pending" and both null
     * yield " - ".
     */
    fun dateStatusFormatted(): String {
        val datePart = this.date?.formatDate("M/d/yyyy")
        val statusPart = this.status
        return "${datePart?:""} - ${statusPart?:""}"
    }

    companion object {
        @Deprecated("Use HistoryItemFactory", ReplaceWith("HistoryItemFactory"))
        fun fromHistoryViewModel(
            model: HistoryViewModel,
            url: String? = null
        ): HistoryItem {

            // subjectIsSource is nullable, so only an explicit true picks "from "; false or null
            // give "to ", and the subject is appended unchanged.
            val fromOrToString = if (model.subjectIsSource == true) "from " else "to "

            return HistoryItem(
                message = model.message,
                subtitle = fromOrToString + model.subject,
                type = model.type,
                imageUrl = url,
                date = model.date,
                id = model.id,
                user = model.userName,
                status = model.status,
                transactionType = model.transactionType,
                amount = model.amount)
        }

        /**
         * Unlike fromHistoryViewModel, this copies storeName and isDebit but sets no subtitle.
         */
        @Deprecated("Use HistoryItemFactory", ReplaceWith("HistoryItemFactory"))
        fun fromCardRuleMessage(model: CardRuleMessage, url: String? = null) : HistoryItem {
            return HistoryItem(
                message = model.message,
                type = model.type,
                imageUrl = url,
                date = model.date,
                id = model.id,
                user = model.userName,
                status = model.status,
                transactionType = model.transactionType,
                amount = model.amount,
                storeName = model.storeName,
                isDebit = model.isDebit )
        }

        /**
         * Leaves id, imageUrl, status and transactionType unset and passes recurring through.
         */
        @Deprecated("Use HistoryItemFactory", ReplaceWith("HistoryItemFactory"))
        fun fromAllowanceFeedMessage(model: AllowanceFeedMessage): HistoryItem {
            return HistoryItem(
                message = model.message,
                type = model.type,
                date = model.date,
                amount = model.amount,
                user = model.userName,
                recurring = model.recurring
            )
        }

        @Deprecated("Use HistoryItemFactory", ReplaceWith("HistoryItemFactory"))
        fun fromCardTransaction(model: CardTransaction) : HistoryItem {
            return HistoryItem(
                message = if (model.message?.endsWith("refunded") == true) {
                    model.message + " from " + model.storeName
                } else {
                    model.message + " at " + model.storeName
                },
                type = "store",
                date = model.transactionDate,
                amount = model.amount ,
                status = model.status,
                storeName = model.storeName)
        }
    }

    /**
     * Implementations dispatch on the runtime type of source, and either overload throws
     * IllegalArgumentException for a type it does not handle.
     */
    interface Factory {
        @Throws(IllegalArgumentException::class)
        fun <T> from(source: T): HistoryItem

        @Throws(IllegalArgumentException::class)
        fun <T> from(source: T, imageUrl: String): HistoryItem
    }

}
