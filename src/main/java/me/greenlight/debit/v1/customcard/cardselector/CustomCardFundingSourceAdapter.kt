/*
 * Displays the funding sources that can pay for a custom card and exposes one click subject that
 * every row shares. setData turns each source into an item that records whether it is selected and
 * the required amount, then replaces the whole list and redraws every row.
 */
package me.greenlight.debit.v1.customcard.cardselector

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.subjects.PublishSubject
import java.math.BigDecimal
import me.greenlight.debit.v1.databinding.DebitViewHolderCustomCardFundingSourceBinding
import me.greenlight.platform.core.data.funding.CustomCardFundingSource

class CustomCardFundingSourceAdapter : RecyclerView.Adapter<CustomCardFundingSourceViewHolder>() {

    private val items: MutableList<CustomCardFundingSourceItem> = mutableListOf()

    /**
     * The subject is created once per adapter, so subscribers keep receiving clicks across setData
     * calls.
     */
    val clicks: PublishSubject<CustomCardFundingSourceAdapterClicks.ClickFundingSource> = PublishSubject.create()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomCardFundingSourceViewHolder {
        val binding = DebitViewHolderCustomCardFundingSourceBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CustomCardFundingSourceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CustomCardFundingSourceViewHolder, position: Int) {
        holder.bind(items[position], clicks)
    }

    override fun getItemCount(): Int = items.size

    fun setData(
        fundingSources: List<CustomCardFundingSource>,
        currentlySelectedFundingSourceId: Int,
        requiredAmount: BigDecimal,
    ) {
        // An item is selected by matching its id. If no source matches, no item is selected, and
        // if several sources share the id, all of them are.
        val list = fundingSources.map {
            CustomCardFundingSourceItem(
                fundingSource = it,
                isSelected = it.id == currentlySelectedFundingSourceId,
                requiredAmount = requiredAmount
            )
        }
        items.clear()
        items.addAll(list)
        // A full refresh is used because the list is replaced wholesale with no diffing.
        notifyDataSetChanged()
    }
}
