package me.greenlight.activity

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import me.greenlight.activity.data.TransactionInfo
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Negative
import me.greenlight.ui.element.Neutral
import me.greenlight.ui.element.Positive
import java.math.BigDecimal

sealed interface TransactionListItem {
    data class ScreenTitle(val titleResId: Int) : TransactionListItem
    data class FilterSelector(val title: String) : TransactionListItem
    object SectionSpacer : TransactionListItem
    data class SectionTitle(val titleResId: Int) : TransactionListItem
    object NoTransactionsPlaceholder : TransactionListItem
    data class Transaction(val info: TransactionInfo, val showNotes: Boolean = false) : TransactionListItem {
        /**
         * Unlike the getters below, this is read once when the item is built, so a later change to
         * the metadata's loaded flag is not seen.
         */
        val hasDetails = info.metadata.loaded
        val title: String get() = info.title.orEmpty()
        val subtitle: String get() = info.subtitle.orEmpty()
        val description: String get() = info.description.orEmpty()

        @Composable
        fun image() {
            Emoji(info.emoji)
        }

        /**
         * This is null whenever showNotes is false, even if the transaction has notes.
         */
        val note: String?
            get() = if (showNotes) info.notes?.title else null

        @Composable
        fun status(): String? = if (info.status == TransactionInfo.Status.Declined) {
            stringResource(R.string.transaction_declined_label)
        } else {
            null
        }

        @Composable
        fun Badge() {
            // A value that BigDecimal cannot parse becomes null rather than throwing, and the
            // amount is re-parsed only when info changes.
            val number = remember(info) { try { BigDecimal(info.amount.value) } catch (e: NumberFormatException) { null } }
            // When formattedAmount gives null, the badge shows the literal text "error".
            val amount = remember(info) { info.formattedAmount() ?: "error" }
            // Declined transactions and unparsable amounts are shown as neutral.
            when {
                number == null -> Element.Badge.Neutral(amount)
                info.status != TransactionInfo.Status.Declined && number.isNegative -> Element.Badge.Negative(amount)
                info.status != TransactionInfo.Status.Declined && number.isPositive -> Element.Badge.Positive(amount)
                else -> Element.Badge.Neutral(amount)
            }
        }
    }
}
