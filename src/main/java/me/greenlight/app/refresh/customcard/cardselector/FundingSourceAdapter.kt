/*
 * Lists funding sources in a RecyclerView and marks a source selectable only when its amount
 * covers requestedAmount or is unknown. Each row's click pushes a FundingSourceSelected state into
 * itemClick, carrying the item and its flag, so subscribers decide what picking an unselectable
 * source means.
 */
package me.greenlight.app.refresh.customcard.cardselector

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import io.reactivex.subjects.PublishSubject

import java.math.BigDecimal

import me.greenlight.R
import me.greenlight.api.next.data.api.v1.response.CustomCardFundingSource
import me.greenlight.app.refresh.customcard.CustomCardState

class FundingSourceAdapter : RecyclerView.Adapter<FundingSourceViewHolder>() {

    lateinit var recyclerView: RecyclerView
    /**
     * Defaults to zero, so any source with a known non-negative amount counts as selectable until
     * a caller sets the amount.
     */
    var requestedAmount = BigDecimal.ZERO
    var items: List<CustomCardFundingSource> = emptyList()
    val itemClick: PublishSubject<CustomCardState> = PublishSubject.create<CustomCardState>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FundingSourceViewHolder {
        return FundingSourceViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_holder_custom_card_funding_source, parent, false))
    }

    override fun onBindViewHolder(vh: FundingSourceViewHolder, position: Int) {
        // For example, an amount of 20 against a requestedAmount of 25 compares to -1, so the row
        // is drawn dimmed but stays clickable.
        val selectable = isSelectable(items[position])
        vh.bind(item = items[position], selectable = selectable)

        vh.view.setOnClickListener {
            itemClick.onNext(CustomCardState.FundingSourceSelected(items[position], selectable))
        }
    }

    override fun getItemCount() = items.size

    // A source without a known amount is always selectable
    private fun isSelectable(fundingSource: CustomCardFundingSource) =
            if (fundingSource.amount != null) {
                (fundingSource.amount?.compareTo(requestedAmount) ?: -1) >= 0
            } else {
                true
            }
}
