/*
 * Shows ChildCard items in a RecyclerView through ChildCardsViewHolder rows. setData replaces the
 * whole list and redraws every row. Each holder gets this adapter's single clicks subject, so one
 * subscriber to clicks receives ClickChildCard actions from any row.
 */
package me.greenlight.debit.v1.management.managecardhub.view.cards.recyclerview

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.subjects.PublishSubject
import me.greenlight.common.extensions.clearAndAddAll
import me.greenlight.debit.v1.databinding.DebitViewHolderChildCardsBinding
import me.greenlight.debit.v1.management.managecardhub.CardsAction
import me.greenlight.debit.v1.management.managecardhub.model.ChildCard

class ChildCardsAdapter : RecyclerView.Adapter<ChildCardsViewHolder>() {

    private val childCards = mutableListOf<ChildCard>()
    /**
     * A PublishSubject delivers only the clicks made after a subscriber subscribes.
     */
    val clicks = PublishSubject.create<CardsAction>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildCardsViewHolder {
        val binding = DebitViewHolderChildCardsBinding.inflate(LayoutInflater.from(parent.context))
        return ChildCardsViewHolder(binding, clicks)
    }

    override fun getItemCount(): Int {
        return childCards.size
    }

    override fun onBindViewHolder(holder: ChildCardsViewHolder, position: Int) {
        holder.onBind(childCards[position])
    }

    /**
     * The whole list is redrawn because no per-item change is computed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(childCards: List<ChildCard>) {
        this.childCards.clearAndAddAll(childCards)
        notifyDataSetChanged()
    }
}
