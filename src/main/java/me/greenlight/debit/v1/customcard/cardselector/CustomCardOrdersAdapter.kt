/*
 * Shows custom card orders in a RecyclerView, one CardSelectorViewHolder per order. The adapter
 * owns the order list and one PublishSubject that every bound holder gets, so a caller subscribes
 * to clicks once to hear about actions on any row.
 */
package me.greenlight.debit.v1.customcard.cardselector

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import io.reactivex.subjects.PublishSubject

import me.greenlight.common.extensions.clearAndAddAll
import me.greenlight.debit.v1.customcard.model.CustomCardOrder
import me.greenlight.debit.v1.databinding.DebitViewHolderCustomCardItemBinding

class CustomCardOrdersAdapter : RecyclerView.Adapter<CardSelectorViewHolder>() {

    /**
     * A PublishSubject does not replay, so clicks emitted before a subscriber attaches are lost.
     */
    val clicks: PublishSubject<CustomCardOrdersAdapterClicks> = PublishSubject.create()

    private val customCardOrders = mutableListOf<CustomCardOrder>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CardSelectorViewHolder(
            DebitViewHolderCustomCardItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: CardSelectorViewHolder, position: Int) {
        holder.bind(customCardOrders[position], clicks)
    }

    override fun getItemCount(): Int = customCardOrders.size

    fun setCustomCardOrders(orders: List<CustomCardOrder>) {
        customCardOrders.clearAndAddAll(orders)
        // Rebinds positions from 0 up to the new size, e.g. three orders rebind positions 0 to 2.
        notifyItemRangeChanged(0, customCardOrders.size)
    }
}
