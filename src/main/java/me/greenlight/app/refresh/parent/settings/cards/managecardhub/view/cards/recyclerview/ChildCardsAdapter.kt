/*
 * Shows child cards in a RecyclerView, one row per card, and funnels taps on any row into one
 * shared subject. Every holder it creates gets the same clicks subject, so a single subscriber
 * sees taps from all rows. setData swaps in a new list and then rebinds every row.
 */
package me.greenlight.app.refresh.parent.settings.cards.managecardhub.view.cards.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.subjects.PublishSubject
import me.greenlight.R
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.CardsAction
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.model.ChildCard
import me.greenlight.util.extensions.clearAndAddAll

class ChildCardsAdapter : RecyclerView.Adapter<ChildCardsViewHolder>() {

    private val childCards: MutableList<ChildCard> = mutableListOf()

    /**
     * PublishSubject is hot: taps emitted before anyone subscribes are lost, not replayed.
     */
    val clicks = PublishSubject.create<CardsAction>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildCardsViewHolder {
        return ChildCardsViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.view_holder_child_cards, parent, false),
            clicks
        )
    }

    override fun getItemCount(): Int {
        return childCards.size
    }

    override fun onBindViewHolder(holder: ChildCardsViewHolder, position: Int) {
        holder.onBind(childCards[position])
    }

    fun setData(childCards: List<ChildCard>) {
        this.childCards.clearAndAddAll(childCards)
        // There is no per-item diff, so the whole list is redrawn even when only one card changed.
        notifyDataSetChanged()
    }
}
