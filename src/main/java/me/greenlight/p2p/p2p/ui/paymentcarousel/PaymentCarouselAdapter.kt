/*
 * Shows payments as cards and sets each card's width from how many payments there are. With more
 * than one payment, each card is created at three quarters of the parent's measured width. With
 * zero or one payment, the card fills the parent inside its padding. onCreateViewHolder works out
 * the width and stores it in maxWidth, and onBindViewHolder applies it in the single-item case.
 * Removing a payment by id edits the shared list and rebinds every remaining row, so the width
 * rule runs again.
 */
package me.greenlight.p2p.p2p.ui.paymentcarousel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import me.greenlight.p2p.p2p.databinding.P2pP2pItemPaymentBinding
import me.greenlight.platform.core.data.p2p.models.PaymentModel

class PaymentCarouselAdapter(
    private val paymentList: MutableList<PaymentModel>,
    private val listener: OnPaymentItemButtonClicked,
) : RecyclerView.Adapter<PaymentItemViewHolder>() {

    /**
     * Set on every onCreateViewHolder call and read by onBindViewHolder only when the list has at
     * most one item.
     */
    private var maxWidth = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentItemViewHolder {
        val binding = P2pP2pItemPaymentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Example: a parent measured at 1080 px with two or more payments gives cards (1080 *
        // 0.75).toInt() = 810 px wide.
        if (itemCount > FULL_WIDTH_MAX_ITEMS) { //overlap the next list view item that may be present in the adapter
            maxWidth = binding.root.layoutParams.width
            binding.root.layoutParams.width = (parent.measuredWidth * WIDTH_SCREEN_PERCENTAGE).toInt()
        } else { //Fill the width of the parent inside its padding
            // Example: 1080 px minus 48 px of padding on each side gives 984 px.
            maxWidth =
                (parent.measuredWidth) - parent.paddingEnd - (parent.paddingStart)
        }
        return PaymentItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PaymentItemViewHolder, position: Int) {
        if (itemCount <= FULL_WIDTH_MAX_ITEMS) {
            holder.itemView.layoutParams.width = maxWidth
        }
        holder.bind(paymentList[position], listener)
    }

    override fun getItemCount(): Int {
        return paymentList.size
    }

    private fun removeItem(itemIndex: Int) {
        // indexOfFirst returns -1 when no payment has the id, so an unknown id removes nothing.
        if (itemIndex != -1) {
            paymentList.removeAt(itemIndex)
            notifyItemRemoved(itemIndex)
            // Rebinds every remaining position so that onBindViewHolder checks the new item count.
            notifyItemRangeChanged(0, itemCount)
        }
    }

    fun removeItemFromPaymentCarousel(paymentId: String) {
        val itemIndex = paymentList.indexOfFirst { it.paymentId == paymentId }
        removeItem(itemIndex)
    }

    interface OnPaymentItemButtonClicked {

        fun onPaymentItemClicked(item: PaymentModel)

        fun onApprovedButtonClicked(
            item: PaymentModel
        )

        fun onDeclinedButtonClicked(
            item: PaymentModel
        )
    }

    companion object {
        private const val FULL_WIDTH_MAX_ITEMS = 1
        private const val WIDTH_SCREEN_PERCENTAGE = 0.75f
    }
}
