/*
 * Shows a RecyclerView list of lock-card rows (separators, titles, active parent cards and other
 * cards), with one view holder type for each row kind. setData replaces the whole list and
 * dispatches a DiffUtil diff. setLoadingCard changes one card's loading flag in place and redraws
 * that row. Card and title taps are passed to the two callbacks given at construction.
 */
package me.greenlight.credit.home.settings.lockcards

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import me.greenlight.credit.dtc.databinding.CreditItemLockCardBinding
import me.greenlight.credit.dtc.databinding.CreditItemLockCardSeparatorBinding
import me.greenlight.credit.dtc.databinding.CreditItemLockCardTitleBinding
import me.greenlight.platform.refresh.DiffCallback

/**
 * getItemViewType and onCreateViewHolder both match on these values, so each one must stay
 * distinct.
 */
private const val CREDIT_CARD_VIEW_TYPE = 1
private const val SEPARATOR_VIEW_TYPE = 0
private const val TITLE_VIEW_TYPE = 3
private const val ACTIVE_PARENT_VIEW_TYPE = 4

class CreditLockCardsAdapter(
    private val onCardClickListener: (item: CreditLockCardItem.Card) -> Unit,
    private val onAddAuthUserClickListener: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val creditCards = ArrayList<CreditLockCardItem>()

    fun setData(newCreditCards: List<CreditLockCardItem>) {
        // calculateDiff runs synchronously here, so it reads the old rows before creditCards is
        // cleared below.
        val diff = DiffUtil.calculateDiff(DiffCallback(creditCards, newCreditCards))
        creditCards.clear()
        creditCards.addAll(newCreditCards)
        // Updates are dispatched only after the list is replaced, so any rebinds they trigger read
        // the new rows.
        diff.dispatchUpdatesTo(this@CreditLockCardsAdapter)
    }

    fun setLoadingCard(position: Int, loading: Boolean) {
        // An out-of-range position throws, while a row that is not a Card is silently ignored.
        val card = creditCards[position] as? CreditLockCardItem.Card
        card?.let {
            it.isLoading = loading
            notifyItemChanged(position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Any item kind not listed here, such as AuthorizedUserCard, falls to
        // CREDIT_CARD_VIEW_TYPE.
        return when (creditCards[position]) {
            is CreditLockCardItem.Separator -> SEPARATOR_VIEW_TYPE
            is CreditLockCardItem.Title -> TITLE_VIEW_TYPE
            is CreditLockCardItem.ActiveParentCard -> ACTIVE_PARENT_VIEW_TYPE
            else -> CREDIT_CARD_VIEW_TYPE
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            SEPARATOR_VIEW_TYPE -> CreditLockedCardsSeparatorViewHolder(
                CreditItemLockCardSeparatorBinding.inflate(inflater, parent, false)
            )

            TITLE_VIEW_TYPE -> CreditLockedCardsTitleViewHolder(
                CreditItemLockCardTitleBinding.inflate(inflater, parent, false)
            )

            ACTIVE_PARENT_VIEW_TYPE -> CreditLockedActiveParentCardViewHolder(
                CreditItemLockCardBinding.inflate(inflater, parent, false)
            )

            else -> CreditLockedCardViewHolder(
                CreditItemLockCardBinding.inflate(inflater, parent, false)
            )
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Each cast relies on getItemViewType having chosen the matching holder. Rows of the
        // default type must be AuthorizedUserCard, and separator rows are never bound.
        when (holder) {
            is CreditLockedCardViewHolder -> holder.bind(creditCards[position] as CreditLockCardItem.AuthorizedUserCard, onCardClickListener)
            is CreditLockedCardsTitleViewHolder -> holder.bind(creditCards[position] as CreditLockCardItem.Title, onAddAuthUserClickListener)
            is CreditLockedActiveParentCardViewHolder -> holder.bind(creditCards[position] as CreditLockCardItem.Card, onCardClickListener)
        }
    }

    override fun getItemCount() = creditCards.size
}
