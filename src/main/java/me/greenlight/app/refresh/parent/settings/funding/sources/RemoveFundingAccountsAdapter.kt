/*
 * RecyclerView adapter that lists funding account items, inflating the same row layout for every
 * position and letting FundingAccountViewHolder draw each item.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import me.greenlight.R
import me.greenlight.app.wallet.funding.FundingAccountItem

class RemoveFundingAccountsAdapter : RecyclerView.Adapter<FundingAccountViewHolder>() {
    /**
     * Read directly by getItemCount and onBindViewHolder; assigning a new list sends no change
     * notification by itself.
     */
    var items: List<FundingAccountItem> = listOf()

    override fun onBindViewHolder(vh: FundingAccountViewHolder, pos: Int) {
        vh.renderFundingAccountInfo(items[pos])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FundingAccountViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row on its own.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_funding_account_refresh, parent, false)
        return FundingAccountViewHolder(view)
    }

    override fun getItemCount() = items.size
}
