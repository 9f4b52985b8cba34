/*
 * Flattens four API model types into one nullable HistoryItem display record. Each factory fills a
 * different subset of fields: only fromHistoryViewModel sets a subtitle, only it and
 * fromCardRuleMessage take an image url and id, and fromCardTransaction fixes the type to "store".
 */
package me.greenlight.app.refresh.dashboard.util

import java.util.Date

import me.greenlight.api.v1.model.AllowanceFeedMessage
import me.greenlight.api.v1.model.CardRuleMessage
import me.greenlight.api.v1.model.CardTransaction
import me.greenlight.api.v1.model.HistoryViewModel

class HistoryItem(
    val message: String?,
    val subtitle: String? = null,
    val type: String?,
    val imageUrl: String? = null,
    val date: Date?,
    val id: Int? = null,
    val user: String? = null
) : Item {
    companion object {
        fun fromHistoryViewModel(
            model: HistoryViewModel,
            url: String? = null
        ): HistoryItem {
            // The whole if/else is concatenated with the subject, so a true subjectIsSource gives
            // "from Savings", while false or null gives "to Savings".
            val subject = if (model.subjectIsSource() == true){
                "from "
            } else {
                "to "
            } + model.subject()
                return HistoryItem(model.message(),
                                        subject,
                                        model.type(),
                                        url,
                                        model.date(),
                                        model.id(),
                                        model.userName())
        }

        /**
         * Same as fromHistoryViewModel but with no subtitle.
         */
        fun fromCardRuleMessage(
            model: CardRuleMessage,
            url: String? = null
        ): HistoryItem {
            return HistoryItem(model.message(),
                                            null,
                                            model.type(),
                                            url,
                                            model.date(),
                                            model.id(),
                                            model.userName())
        }

        /**
         * No image url or id is passed, so both stay null.
         */
        fun fromAllowanceFeedMessage(model: AllowanceFeedMessage): HistoryItem {
            return HistoryItem(model.message(),
                null,
                model.type(),
                null,
                model.date(),
                null,
                model.userName())
        }

        /**
         * The message becomes the description, with the store name attached by a connective word
         * chosen from the message's ending.
         */
        fun fromCardTransaction(model: CardTransaction): HistoryItem {
            // Last eight characters of the message, checked for "refunded"
            val title = model.message()
                ?.substring(model.message()?.length?.minus(8)?.coerceAtLeast(0) ?: 0)

            // "Payment refunded" ends in "refunded" and becomes "Payment refunded from Shop"; any
            // other message, such as "Purchase", becomes "Purchase at Shop".
            val description =  if (title == "refunded") {
                 model.message()
                 .toString() + " from " + model.storeName()
            } else {
                model.message()
                    .toString() + " at " + model.storeName()
            }
            return HistoryItem(description,
                null,
                "store",
                null,
                model.transactionDate(),
                null,
                 null)
        }
    }

}
