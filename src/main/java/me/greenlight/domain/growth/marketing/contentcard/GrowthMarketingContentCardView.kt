/*
 * Shows marketing content cards from a ContentCardsUpdatedEvent in a RecyclerView and passes card
 * clicks and dismissals to listeners the host sets. Each setData builds a fresh ContentCardAdapter
 * with this view as its event receiver, reconfigures the list for the card type, and only then
 * fills the adapter. Elo carousels scroll horizontally with no swipe handling. Other types scroll
 * vertically and can be dismissed by swiping. The adapter's callbacks land in onCardClicked and
 * onCardDismissed, which log and forward to whichever listener is set at that moment.
 */
package me.greenlight.domain.growth.marketing.contentcard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.ui.contentcards.recycler.SimpleItemTouchHelperCallback
import com.drameza.ui.view.utils.SpacesItemDecoration
import me.greenlight.R
import me.greenlight.common.extensions.truncateLongTag
import me.greenlight.databinding.GrowthMarketingContentCardViewBinding
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import timber.log.Timber

class GrowthMarketingContentCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes),
    ContentCardAdapter.ContentCardEvent {
    /**
     * Inflated into this view at construction, so the recycler exists before any setData call.
     */
    val binding = GrowthMarketingContentCardViewBinding.inflate(
        LayoutInflater.from(context), this
    )

    /**
     * Null until setOnCardClickListener is called; clicks before then are only logged.
     */
    private var onCardClickListener: ((cardId: String, deeplink: String) -> Unit)? =
        null

    private var onCardDismissedListener: ((cardId: String) -> Unit)? = null

    /**
     * The swipe handler of the current adapter, detached when setData attaches the next one.
     */
    private var itemTouchHelper: ItemTouchHelper? = null

    init {
        Timber.tag(TAG).d("init")
    }

    /**
     * Must run before the adapter receives cards, since it installs the layout manager that lays
     * them out.
     */
    private fun configureRecyclerView(
        type: ContentCardType,
        cardAdapter: ContentCardAdapter,
        carouselLocation: ContentCardLocation
    ) {
        binding.recyclerViewGrowthMarketingCards.apply {
            this.adapter = cardAdapter
            // A repeated setData replaces the previous call's spacing and swipe handler, whose
            // callback holds the previous adapter, rather than adding to them.
            itemTouchHelper?.attachToRecyclerView(null)
            while (itemDecorationCount > 0) removeItemDecorationAt(0)
            // Carousel cards are laid out side by side with spacing after each card. Clipping is
            // off so cards can draw into the padding while scrolling.
            if (type == ContentCardType.ELO_CAROUSEL) {
                setClipToPadding(false)
                val linearLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                layoutManager = linearLayoutManager
                val endPaddingSpace = resources.getDimensionPixelSize(R.dimen.dp_16)
                addItemDecoration(SpacesItemDecoration(0, endSpace = endPaddingSpace))
            } else {
                // Only the kid dashboard list gets extra spacing, built from the dp_0 and dp_22
                // dimensions.
                if (carouselLocation == ContentCardLocation.KID_DASHBOARD) {
                    val startPaddingSpace = resources.getDimensionPixelSize(R.dimen.dp_22)
                    val endPaddingSpace = resources.getDimensionPixelSize(R.dimen.dp_0)
                    addItemDecoration(SpacesItemDecoration(endPaddingSpace, startPaddingSpace))
                }
                setClipToPadding(true)
                // The callback wraps this call's adapter, so swipe gestures reach the adapter that
                // is showing.
                val itemTouchHelperCallback =
                    SimpleItemTouchHelperCallback(
                        cardAdapter
                    )
                itemTouchHelper = ItemTouchHelper(itemTouchHelperCallback).also {
                    it.attachToRecyclerView(this)
                }
                (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
                val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                layoutManager = linearLayoutManager
            }
        }
    }

    fun setOnCardClickListener(cardClickListener: (cardId: String, deeplink: String) -> Unit) {
        onCardClickListener = cardClickListener
    }

    fun setOnCardDismissedListener(cardDismissedListener: (cardId: String) -> Unit) {
        onCardDismissedListener = cardDismissedListener
    }

    fun setData(
        event: ContentCardsUpdatedEvent,
        contentCardType: ContentCardType,
        location: ContentCardLocation
    ) {
        // Starts empty and is filled by replaceCards after configuration. Passing this makes the
        // view the adapter's event receiver.
        val adapter = ContentCardAdapter(context, mutableListOf(), this, contentCardType)
        configureRecyclerView(contentCardType, adapter, location)
        adapter.replaceCards(event.allCards)
    }

    override fun onCardClicked(cardId: String, deeplink: String) {
        Timber.tag(TAG).d("onContentCardClicked: $cardId. Deeplink: $deeplink")
        // A missing listener makes the click a no-op apart from the log.
        onCardClickListener?.invoke(cardId, deeplink)
    }

    override fun onCardDismissed(cardId: String) {
        Timber.tag(TAG).d("onContentCardDismissed: $cardId")
        // Forwards only the id. The dismissal itself is left to the adapter's swipe handling.
        onCardDismissedListener?.invoke(cardId)
    }

    @ExcludeFromGeneratedCoverageReport
    private companion object {
        /**
         * One tag for every log line in this view, passed through truncateLongTag.
         */
        private val TAG: String = "GrowthMarketingContentCardView".truncateLongTag()
    }
}
