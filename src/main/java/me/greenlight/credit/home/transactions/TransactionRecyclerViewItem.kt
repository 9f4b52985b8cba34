/*
 * Models the two row kinds of the transactions list, a state header and a parcelable transaction
 * row, and answers PagingItem's diff checks for each.
 */
package me.greenlight.credit.home.transactions

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import me.greenlight.credit.utils.PagingItem
import me.greenlight.platform.core.data.credit.PaymentType
import me.greenlight.platform.core.data.credit.TransactionStatus
import me.greenlight.platform.core.data.credit.transactions.Impact
import me.greenlight.platform.core.data.credit.transactions.TransactionState
import me.greenlight.platform.core.data.credit.transactions.TransactionType

sealed class TransactionRecyclerViewItem : PagingItem() {

    data class TransactionRecyclerViewHeader(
        val state: TransactionState,
    ) : TransactionRecyclerViewItem() {
        /**
         * Headers compare only by state, so a given state's header stays the same, unchanged item
         * across list updates.
         */
        override fun areContentsTheSame(item: PagingItem): Boolean =
            item is TransactionRecyclerViewHeader && item == this

        override fun areItemsTheSame(item: PagingItem): Boolean =
            item is TransactionRecyclerViewHeader && item == this
    }

    /**
     * Parcelize generates the Parcelable code from these properties; unset fields default to EMPTY
     * enum values, blank strings or null.
     */
    @Parcelize
    data class TransactionRecyclerViewData(
        val token: String,
        val type: TransactionType,
        val paymentType: PaymentType = PaymentType.EMPTY,
        val state: TransactionState = TransactionState.EMPTY,
        val status: TransactionStatus = TransactionStatus.EMPTY,
        val description: String = "",
        val merchantName: String = "",
        val formattedAmount: String,
        val date: String,
        val unformattedDate: String = "",
        val impact: Impact? = null,
        val forceShowStatus: Boolean = false,
        val authorizedUser: TransactionAuthorizedUser? = null,
    ) : TransactionRecyclerViewItem(), Parcelable {

        override fun areContentsTheSame(item: PagingItem): Boolean =
            item is TransactionRecyclerViewData && item == this

        /**
         * Identity uses full equality, the same as the contents check, so a row matches only when
         * every field, token included, is equal.
         */
        override fun areItemsTheSame(item: PagingItem): Boolean = item is TransactionRecyclerViewData && item == this
    }
}
