/*
 * Feeds content cards to a RecyclerView and reports clicks and dismissals through
 * ContentCardEvent. The adapter builds one kind of holder for every row, chosen by
 * contentCardType. replaceCards copies the old list, refills the shared cards list through
 * addCards, which logs impressions and keeps only cards whose control extra is "false", and then
 * dispatches a DiffUtil diff keyed on card ids. Swipe dismissal removes the card from the same
 * list, marks it dismissed and tells the listener. Item ids come from card ids, so the list and
 * the ids stay in step.
 */
package me.greenlight.domain.growth.marketing.contentcard

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.braze.models.cards.Card
import com.braze.ui.contentcards.recycler.ItemTouchHelperAdapter
import me.greenlight.common.extensions.truncateLongTag
import me.greenlight.databinding.GrowthMarketingCarouselContentCardBinding
import me.greenlight.databinding.GrowthMarketingSingleContentCardBinding
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import timber.log.Timber

internal class ContentCardAdapter(
    private val context: Context,
    private val cards: MutableList<Card>,
    private val contentCardEvent: ContentCardEvent,
    private val contentCardType: ContentCardType
) : RecyclerView.Adapter<BaseContentCardViewHolder>(), ItemTouchHelperAdapter {

    /**
     * Holds the ids whose impression this adapter has already logged, so each card id is logged at
     * most once for the life of the adapter.
     */
    private val impressedCardIdsInternal = mutableSetOf<String>()

    init {
        // Item ids are derived from card ids (see getItemId)
        setHasStableIds(true)
    }


    /**
     * The view type is ignored: every row gets the holder that matches the adapter's card type,
     * and any type other than ELO_CAROUSEL gets the single layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseContentCardViewHolder {
        return when (contentCardType) {
            ContentCardType.ELO_CAROUSEL -> setupCarouselBinding(parent)
            else -> setupSingleBinding(parent)
        }

    }

    private fun setupSingleBinding(parent: ViewGroup): SingleContentCardViewHolder {
        val binding = GrowthMarketingSingleContentCardBinding.inflate(LayoutInflater.from(context), parent, false)
        // The click handler logs the click on the card, then forwards its id and its deep link, or
        // an empty string when the card has none.
        return SingleContentCardViewHolder(binding) { card ->
            card.logClick()
            contentCardEvent.onCardClicked(card.id, card.extras[ContentCardExtraKey.DEEP_LINK.value] ?: "")
        }
    }

    private fun setupCarouselBinding(parent: ViewGroup): CarouselContentCardViewHolder {
        val binding = GrowthMarketingCarouselContentCardBinding.inflate(LayoutInflater.from(context), parent, false)
        return CarouselContentCardViewHolder(binding) { card ->
            card.logClick()
            contentCardEvent.onCardClicked(card.id, card.extras[ContentCardExtraKey.DEEP_LINK.value] ?: "")
        }
    }

    override fun onBindViewHolder(holder: BaseContentCardViewHolder, position: Int) {
        // Positions outside the list are skipped, so the holder keeps whatever it showed before.
        if (position != RecyclerView.NO_POSITION && position < cards.size) {
            holder.bind(cards[position])
        }
    }

    override fun getItemCount(): Int = cards.size

    override fun onItemDismiss(position: Int) {
        // The card is removed before notifyItemRemoved, so the list size already matches what
        // RecyclerView expects when it is told.
        val dismissedItem = cards.removeAt(position)
        dismissedItem.isDismissed = true
        notifyItemRemoved(position)
        contentCardEvent.onCardDismissed(dismissedItem.id)
    }

    override fun isItemDismissable(position: Int): Boolean {
        // The emptiness check does not guard the index; a position past the end of a non-empty
        // list still throws.
        return cards.isNotEmpty() && cards[position].isDismissibleByUser
    }

    override fun getItemId(position: Int): Long {
        // The id is the hash of the card id string; a position with no card gets 0.
        return getCardAtIndex(position)?.id?.hashCode()?.toLong() ?: 0
    }

    /**
     * Mutate the Adapter's [MutableList] data to represent the new card data provided.
     *
     * @param newCardData The new list of cards to represent.
     */
    @Synchronized
    fun replaceCards(newCardData: List<Card>) {
        // A copy of the old cards is kept so the diff can compare them with the filtered new list.
        val oldCards = cards.toList()

        // The cards list is cleared and refilled in place before the diff, because the adapter
        // reads that same list once the updates are dispatched.
        cards.clear()
        addCards(newCardData)
        // Cards match by id alone in both checks, so a card that keeps its id but changes its
        // extras counts as unchanged and is not rebound.
        val result = DiffUtil.calculateDiff(CardListDiffCallback(oldCards, cards))
        result.dispatchUpdatesTo(this)
    }

    fun getCardAtIndex(index: Int): Card? {
        if (index < 0 || index >= cards.size) {
            Timber.tag(TAG).d(
                "Cannot return card at index: $index " +
                    "in cards list of size: ${cards.size}"
            )
            return null
        }
        return cards[index]
    }

    /**
     * A null card is ignored. The viewed flag is set on every call, even when the impression was
     * logged earlier.
     */
    fun logImpression(card: Card?) {
        card?.let {
            if (!impressedCardIdsInternal.contains(card.id)) {
                card.logImpression()
                impressedCardIdsInternal.add(card.id)
                Timber.tag(TAG).d("Logged impression for card ${card.id}")
            } else {
                Timber.tag(TAG).d("Already counted impression for card ${card.id}")
            }

            if (card.viewed.not()) {
                card.viewed = true
            }
        }
    }

    fun addCards(newCardData: List<Card>) {
        for (card in newCardData) {
            // The impression is logged for every incoming card, including the ones the control
            // check below leaves out.
            logImpression(card)

            // display only if 'control' extra card property returns false
            val cardCondition = card.extras[ContentCardExtraKey.CONTROL.value] ?: ""
            // The check ignores case, so "false" or "FALSE" shows the card, while "true", any
            // other value or a missing extra hides it. This method sends no change notification
            // itself; replaceCards dispatches the diff afterwards.
            if (cardCondition.equals("false", true)) {
                cards.add(card)
            }
        }
    }

    private class CardListDiffCallback(
        private val oldCards: List<Card>,
        private val newCards: List<Card>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldCards.size

        override fun getNewListSize(): Int = newCards.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return doItemsShareIds(oldItemPosition, newItemPosition)
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return doItemsShareIds(oldItemPosition, newItemPosition)
        }

        private fun doItemsShareIds(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldCards[oldItemPosition].id == newCards[newItemPosition].id
        }
    }

    /**
     * Receives the user actions the adapter reports, each identified by card id.
     */
    interface ContentCardEvent {
        fun onCardClicked(cardId: String, deeplink: String)
        fun onCardDismissed(cardId: String)
    }

    @ExcludeFromGeneratedCoverageReport
    private companion object {
        private val TAG = "ContentCardAdapter".truncateLongTag()
    }
}
