/*
 * Models the rows of a transaction details screen as a sealed set of item types, each exposing an
 * id. Header also supplies two composables: one draws its emoji at 24sp, and the other draws a
 * status badge only when the transaction was declined or returned. Notes groups individual Note
 * entries, each carrying its own id and an alignment.
 */
package me.greenlight.activity.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import java.util.UUID
import me.greenlight.activity.Emoji
import me.greenlight.activity.R
import me.greenlight.activity.data.TransactionInfo.Status
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Negative
import me.greenlight.ui.element.Neutral

sealed interface TransactionDetailsListItem {
    val id: String

    object Divider : TransactionDetailsListItem {
        /**
         * The getter builds a new random UUID on every read, so this single object reports a
         * different id each time it is accessed.
         */
        override val id: String
            get() = UUID.randomUUID().toString()
    }

    data class Header(
        val amount: String,
        val title: String?,
        val subtitle: String?,
        private val emoji: String,
        private val status: Status,
        override val id: String = "header"
    ) : TransactionDetailsListItem {

        @Composable
        fun Image(modifier: Modifier = Modifier) {
            Emoji(emoji, modifier, fontSize = 24.sp)
        }

        @Composable
        fun Badge(modifier: Modifier = Modifier) {
            // Only Declined gets a negative badge and only Returned gets a neutral one; every
            // other status emits nothing, so no badge space is taken.
            when (status) {
                Status.Declined -> Element.Badge.Negative(
                    stringResource(R.string.transaction_declined_label),
                    modifier
                )
                Status.Returned -> Element.Badge.Neutral(
                    stringResource(R.string.transaction_returned_label),
                    modifier
                )
                else -> Unit
            }
        }
    }

    data class InfoLine(val name: String, val value: String) : TransactionDetailsListItem {
        /**
         * The id is the name itself, so two InfoLines with the same name end up with the same id.
         */
        override val id: String = name
    }

    object Footer : TransactionDetailsListItem {
        override val id: String = "footer"
    }

    data class Notes(
        val notes: List<Note>

    ) : TransactionDetailsListItem {
        override val id: String = "notes"

        /**
         * A Note keeps its own id, separate from the fixed "notes" id of the list item that holds
         * it.
         */
        data class Note(
            val id: String,
            val message: String?,
            val createdBy: String,
            val createdAt: String,
            val imageUrl: String?,
            val alignment: Alignment,
        ) {
            enum class Alignment {
                Start,
                End;
            }
        }
    }
}
